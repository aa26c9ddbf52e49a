/*
 * Requests enclosure data through HttpUtils with no arguments, not even a token, and passes each
 * response to onEnclosureSuccess of the IAppliyInEnclosureModel given at construction.
 */
package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInEnclosureBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInEnclosureModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AppliyInEnclosurePresenter extends BasePresenter {

    /**
     * If this is null, responses are received but delivered nowhere.
     */
    IAppliyInEnclosureModel iModel;

    public AppliyInEnclosurePresenter(IAppliyInEnclosureModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyInEnclosureInfo(){
        HttpUtils.requestAppliyInEnclosureByPost(new BaseSubscriber<AppliyInEnclosureBean>() {
            @Override
            public void onCompleted() {

            }

            // A failed request is passed on to BaseSubscriber.onError for the shared error handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(AppliyInEnclosureBean appliyInEnclosureBean) {
                if(iModel != null) {
                    iModel.onEnclosureSuccess(appliyInEnclosureBean);
                }
            }
        });
    }
}
