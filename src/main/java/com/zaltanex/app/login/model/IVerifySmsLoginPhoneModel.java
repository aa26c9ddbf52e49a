package com.zaltanex.app.login.model;

/**
 * Callback of the phone check before an SMS code is sent; the raw answer is parsed by the screen.
 */
public interface IVerifySmsLoginPhoneModel {

    void onVerifyPhoneSuccess(String result);
}
