/*
 * Queries the pay-pass status for a token and reports it to an IAppliyInWeChatPayStatusModel. A
 * successful response goes to onSuccess. Among failures, only an ApiException with error code 402
 * triggers onFail, and every error is then handed to BaseSubscriber.onError.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInWeChatPayPassSuccessBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInWeChatPayStatusModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInChatPayPassStatusPresenter extends BasePresenter {
    IAppliyInWeChatPayStatusModel iModel;

    public AppliyInChatPayPassStatusPresenter(IAppliyInWeChatPayStatusModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyInChatPayPassStatusInfo(String token){
        HttpUtils.requestAppliyInChatPayPassStatusByPost(token, new BaseSubscriber<AppliyInWeChatPayPassSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Other exception types and other error codes skip onFail, so the model hears
                // nothing about them.
                if(e instanceof ApiException) {
                    ApiException ex = (ApiException) e;

                    if(ex.getErrorCode() == 402){
                         if(iModel != null) {
                             iModel.onFail();
                         }
                    }
                }
                // Runs for every error, after any onFail call, so the base error handling applies
                // in all cases.
                super.onError(e);
            }

            @Override
            public void onNext(AppliyInWeChatPayPassSuccessBean appliyInWeChatPayPassSuccessBean) {
                if(iModel != null) {
                    iModel.onSuccess(appliyInWeChatPayPassSuccessBean);
                }
            }
        });
    }
}
