/*
 * Compresses a chat image taken from a file path, wraps the result as a multipart/form-data
 * request body, uploads it with the token and passes the upload response to the model.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.model.ISessionChatUploadImgModel;
import com.zaltanex.app.my.bean.ProviderUploadImageBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.BitmapUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SessionChatUploadImgPresenter extends BasePresenter {
    ISessionChatUploadImgModel iTypeModel;

    /**
     * With this constructor iTypeModel stays null, and onNext calls it without a check.
     */
    public SessionChatUploadImgPresenter() {
    }

    public SessionChatUploadImgPresenter(ISessionChatUploadImgModel iTypeModel) {
        this.iTypeModel = iTypeModel;

    }

    public void uploadChatImage(Context context, String imagePath, String token) {

        // The compressed file, not the original at imagePath, is what gets uploaded; context is
        // not used.
        File file = BitmapUtil.compressImage(imagePath, "chat_imag");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        HttpUtils.requestSessionChatUploadImagPost(requestBody, token,new BaseSubscriber<ProviderUploadImageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProviderUploadImageBean providerUploadImageBean) {

                iTypeModel.onSuccess(providerUploadImageBean);
            }
        });
    }

}
