/*
 * Fetches the application status for a token through two overloads that send the same request. The
 * one-argument form reports only successes, to the IAppliyInStatusModel from the constructor. The
 * two-argument form reports to a per-call IAppliyInStatusLoadingModel and also signals failures,
 * so a caller showing a loading state can end it on either outcome.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInStatusBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInStatusLoadingModel;
import com.zaltanex.app.my.inappliy.model.IAppliyInStatusModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInPayStatusPresenter extends BasePresenter {
    /**
     * Read only by the one-argument overload.
     */
    IAppliyInStatusModel iModel;

    public AppliyInPayStatusPresenter(IAppliyInStatusModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyInStatusInfo(String token){
        HttpUtils.requestAppliyInStatusByPost(token, new BaseSubscriber<AppliyInStatusBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInStatusBean appliyInStatusBean) {
                if(iModel != null) {
                    iModel.onSuccess(appliyInStatusBean);
                }
            }
        });
    }

    /**
     * Results go only to the loadingModel passed here, not to the iModel field.
     */
    public void getAppliyInStatusInfo(String token,final IAppliyInStatusLoadingModel loadingModel){
        HttpUtils.requestAppliyInStatusByPost(token, new BaseSubscriber<AppliyInStatusBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // onFail runs for every error type before the base error handling, unlike the
                // 402-only check in AppliyInChatPayPassStatusPresenter.
                if(loadingModel != null) {
                    loadingModel.onFail();
                }

                super.onError(e);
            }

            @Override
            public void onNext(AppliyInStatusBean appliyInStatusBean) {
                if(loadingModel != null) {
                    loadingModel.onSuccess(appliyInStatusBean);
                }
            }
        });
    }
}
