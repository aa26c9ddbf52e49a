/*
 * AppliyInChatPayPassStatusPresenter calls onSuccess with the status, or onFail only for an
 * ApiException with error code 402.
 */
package com.zaltanex.app.my.inappliy.model;

import com.zaltanex.app.my.inappliy.bean.AppliyInWeChatPayPassSuccessBean;

public interface IAppliyInWeChatPayStatusModel {

    void onSuccess(AppliyInWeChatPayPassSuccessBean appliyInWeChatPayPassBean);
    void onFail();
}
