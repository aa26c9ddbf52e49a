/*
 * Posts a phone number through HttpUtils and passes the CommSuccessBean reply to the model; a
 * failure goes only to BaseExceptionUtil.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.SendSmsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Sends an SMS to tel. The success result goes to the SendSmsModel held in sendSmsModel.
 */
public class SendSmSPresenter  extends BasePresenter {

    SendSmsModel sendSmsModel;
    LoadingDialog loadingDialog;
    Context mContext;
    /**
     * The model is used without a null check in onNext, so it must be non-null.
     */
    public SendSmSPresenter(SendSmsModel sendSmsModel){
        this.sendSmsModel=sendSmsModel;
    }

    public void sendSmsContent(String tel) {

        // tel is sent as given; this method does no format or emptiness check.
        HttpUtils.requestSendSmsByPost(tel,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                // loadingDialog is not assigned anywhere in this class, so this check is what
                // keeps completion from touching a null dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The model gets no failure callback; the caller learns of an error only through
                // BaseExceptionUtil.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                sendSmsModel.onSuccess(commSuccessBean);
            }
        });


    }
}
