/*
 * Fetches service-area level data with no arguments and passes the ServiceAreaLevel bean to
 * onLevelSuccess of the constructor's model. A null model, as left by the no-arg constructor,
 * means the reply is ignored.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaLevel;
import com.zaltanex.app.servicearea.model.IServiceAreaLevelModel;

public class ServiceAreaLevelPresenter extends BasePresenter {

    IServiceAreaLevelModel iModel ;

    public ServiceAreaLevelPresenter(IServiceAreaLevelModel model) {

        this.iModel = model;
    }

    public ServiceAreaLevelPresenter( ) {

    }
    /**
     * 服务专区申请专营店数据展示
     */
    public void getServiceAreaReferInfo(){
        // No onError override; a failed request is not reported to the model.
        HttpUtils.requestServiceAreaLevelByPost(new BaseSubscriber<ServiceAreaLevel>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onNext(ServiceAreaLevel serviceAreaLevel) {

                if (iModel!=null){
                    iModel.onLevelSuccess(serviceAreaLevel);
                }
            }
        });
    }

}
