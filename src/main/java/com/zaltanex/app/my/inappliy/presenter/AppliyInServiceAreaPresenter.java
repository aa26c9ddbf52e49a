package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInServiceAreaBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInServiceAreaModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInServiceAreaPresenter extends BasePresenter {
    IAppliyInServiceAreaModel iModel;

    public AppliyInServiceAreaPresenter(IAppliyInServiceAreaModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Results reach the model only through onNext; onError defers to the base handling and
     * onCompleted is empty, so failure and completion give the model no callback.
     */
    public void getAppliyInServiceAreaInfo(){
        HttpUtils.requestAppliyInServiceAreaByPost(new BaseSubscriber<AppliyInServiceAreaBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppliyInServiceAreaBean appliyInServiceAreaBean) {
                // A null model is allowed; the result is then dropped.
                if(iModel!=null){
                    iModel.onServiceAreaSuccess(appliyInServiceAreaBean);
                }
            }
        });
    }
}
