package com.zaltanex.app.my.inappliy.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.inappliy.bean.AppliyInEnclosureBean;
import com.zaltanex.app.my.inappliy.model.IAppliyInEnclosureModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads enclosure data without a token or id. Only success is reported.
 */
public class AppliyInEnclosurePresenter extends BasePresenter {

    IAppliyInEnclosureModel iModel;

    public AppliyInEnclosurePresenter(IAppliyInEnclosureModel iModel){
        this.iModel=iModel;
    }

    public void getAppliyInEnclosureInfo(){
        HttpUtils.requestAppliyInEnclosureByPost(new BaseSubscriber<AppliyInEnclosureBean>() {
            @Override
            public void onCompleted() {

            }

            // Because super is not called, a failed request skips BaseSubscriber.onError and
            // produces no callback at all.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppliyInEnclosureBean appliyInEnclosureBean) {
                // The constructor accepts null, so the result is dropped when no model was given.
                if(iModel != null) {
                    iModel.onEnclosureSuccess(appliyInEnclosureBean);
                }
            }
        });
    }
}
