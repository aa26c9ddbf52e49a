package com.zaltanex.app.login.model;

import com.zaltanex.app.login.bean.VerifyPhoneBean;

/**
 * Callback of the check whether a phone is registered.
 */
public interface VerifyPhoneModel {

    void onVerifyPhoneSuccess(VerifyPhoneBean verifyPhoneBean);
}
