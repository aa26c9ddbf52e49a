/*
 * Fetches the earthwork sub-category list with no arguments and hands the
 * ServiceAreaEarthworkCatsBean to onEarthworkSuccess of the model given in the constructor. After
 * the no-arg constructor the model is null and the reply is discarded.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaEarthworkCatsBean;
import com.zaltanex.app.servicearea.model.IServiceAreaEarthworkCatsModel;

public class ServiceAreaEarthworkCatsPresenter extends BasePresenter {

    IServiceAreaEarthworkCatsModel iModel ;

    public ServiceAreaEarthworkCatsPresenter(IServiceAreaEarthworkCatsModel model) {

        this.iModel = model;
    }

    public ServiceAreaEarthworkCatsPresenter( ) {

    }
    /**
     * 服务专区土石方子项数据展示
     */
    public void getServiceAreaEarthworkCatsInfo(){
        // Only success reaches the model; with no onError override, failures get BaseSubscriber's
        // handling alone.
        HttpUtils.requestServiceAreaEarthworkCatsByPost(new BaseSubscriber<ServiceAreaEarthworkCatsBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onNext(ServiceAreaEarthworkCatsBean serviceAreaEarthworkCatsBean) {

                if (iModel!=null){
                    iModel.onEarthworkSuccess(serviceAreaEarthworkCatsBean);
                }
            }
        });
    }

}
