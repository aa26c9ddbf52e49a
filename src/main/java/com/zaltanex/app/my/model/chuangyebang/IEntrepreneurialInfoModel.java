/*
 * Single-method callback that hands the implementer an EntrepreneurialInfoBean result.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialInfoBean;

public interface IEntrepreneurialInfoModel {

    void onSuccess(EntrepreneurialInfoBean bean);
}
