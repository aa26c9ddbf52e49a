/*
 * Fetches the service-area region list with a parameterless POST and passes the
 * ServiceAreaRegionBean to IServiceAreaRegionModel.onRegionSuccess when a model was given. The
 * method getServiceAreaReferInfo issues requestServiceAreaRegionByPost.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaRegionBean;
import com.zaltanex.app.servicearea.model.IServiceAreaRegionModel;

public class ServiceAreaRegionPresenter extends BasePresenter {
    IServiceAreaRegionModel iModel;



    public ServiceAreaRegionPresenter(IServiceAreaRegionModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaRegionPresenter() {

    }

    /**
     * 获取服务领取地区
     */
    public void getServiceAreaReferInfo() {
        // There is no onError override, so a failure never reaches the model; only a successful
        // bean does.
        HttpUtils.requestServiceAreaRegionByPost(new BaseSubscriber<ServiceAreaRegionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ServiceAreaRegionBean result) {
                if (iModel!=null){
                    iModel.onRegionSuccess(result);
                }
            }
        });
    }
}
