/*
 * Single-method callback that hands the implementer an EntrepreneurialWithdrawBean result.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawBean;

public interface IEntrepreneurialWithdrawModel {

    void onSuccess(EntrepreneurialWithdrawBean bean);
}
