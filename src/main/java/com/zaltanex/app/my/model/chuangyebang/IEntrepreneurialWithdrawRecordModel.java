/*
 * Callback with a success path carrying an EntrepreneurialWithdrawRecordBean and a failure path
 * that carries no cause.
 */
package com.zaltanex.app.my.model.chuangyebang;

import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawRecordBean;

public interface IEntrepreneurialWithdrawRecordModel {

    void onSuccess(EntrepreneurialWithdrawRecordBean bean);

    void onFail();
}
