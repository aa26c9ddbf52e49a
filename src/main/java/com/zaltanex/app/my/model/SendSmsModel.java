/*
 * Callback delivering a CommSuccessBean when sending an SMS succeeds.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.bean.CommSuccessBean;

public interface SendSmsModel {
    void onSuccess(CommSuccessBean data);
}
