/*
 * Single-method callback through which an implementer receives an
 * EntrepreneurialStateEditInfoBean, with no failure method.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialStateEditInfoBean;

public interface IEntrepreneurialStateEditInfoModel {

    void onSuccess(EntrepreneurialStateEditInfoBean entrepreneurialBean);
}
