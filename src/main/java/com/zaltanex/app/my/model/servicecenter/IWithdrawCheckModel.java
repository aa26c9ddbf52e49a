/*
 * Declares one callback that receives a WithdrawMoneyChecekBean when the result succeeds.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyChecekBean;

public interface IWithdrawCheckModel {
    void onSuccess(WithdrawMoneyChecekBean bean);
}
