/*
 * Callback with two onSuccess overloads chosen by bean type, plus an argument-free onFail.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.DisCountCouPonBean;
import com.zaltanex.app.my.bean.UnuseFundsManagBean;

public interface UnuseFundsManagementModel {
    void onSuccess(UnuseFundsManagBean data);
    void onSuccess(DisCountCouPonBean data);

    void onFail();
}
