package com.zaltanex.app.login.model;

import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;

/**
 * Callbacks of SmsLoginPresenter: the SMS login answer and the list of country area codes.
 */
public interface SmsLoginModel {

    void onSmsLoginSuccess(WeiXinLoginOneBean smsLoginBean);

    void onSmsLoginSuccess(ChooseCountryBean bean);
}
