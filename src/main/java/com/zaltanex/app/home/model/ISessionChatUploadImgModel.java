/*
 * Single callback that hands a ProviderUploadImageBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.my.bean.ProviderUploadImageBean;

public interface ISessionChatUploadImgModel {
    void onSuccess(ProviderUploadImageBean bean);
}
