/*
 * Single-method callback through which an implementer receives an EntrepreneurialListBean result.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialListBean;

public interface IEntrepreneurialListModel {

    void onSuccess(EntrepreneurialListBean entrepreneurialListBean);
}
