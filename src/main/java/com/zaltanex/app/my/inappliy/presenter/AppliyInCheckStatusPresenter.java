/*
 * Requests the application's check status for a token through HttpUtils and passes each response
 * to the IAppliyInCheckStatusModel from the constructor. Errors are left to BaseSubscriber,
 * because onError is not overridden here.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInCheckSuccessBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInCheckStatusModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInCheckStatusPresenter extends BasePresenter {
    IAppliyInCheckStatusModel iModel;

    public AppliyInCheckStatusPresenter(IAppliyInCheckStatusModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyInCheckStatusInfo(String token){
        HttpUtils.requestAppliyInCheckStatusByPost(token, new BaseSubscriber<AppliyInCheckSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AppliyInCheckSuccessBean appliyInCheckSuccessBean) {
                // A null model leaves the response unused.
                if(iModel != null) {
                    iModel.onSuccess(appliyInCheckSuccessBean);
                }
            }
        });
    }
}
