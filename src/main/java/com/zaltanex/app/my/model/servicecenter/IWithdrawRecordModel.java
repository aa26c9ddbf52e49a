/*
 * Reports a WithdrawRecordBean through onSuccess, or calls onFail with no data.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.WithdrawRecordBean;

public interface IWithdrawRecordModel {
    void onSuccess(WithdrawRecordBean bean);
    void onFail();
}
