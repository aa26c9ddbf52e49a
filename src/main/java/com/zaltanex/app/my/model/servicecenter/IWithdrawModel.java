/*
 * Declares two separate success callbacks: one receives queried WithdrawMoneyBean data, the other
 * the CommSuccessBean from a commit.
 */
package com.zaltanex.app.my.model.servicecenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyBean;

public interface IWithdrawModel {
    void onQuerySuccess(WithdrawMoneyBean bean);
    void onCommitSuccess(CommSuccessBean bean);
}
