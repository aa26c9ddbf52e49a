/*
 * Fetches the investment sub-category list through the product-category endpoint and passes the
 * ServiceAreaInvestmentCatsBean to onInvestmentCatsSuccess of the constructor's model. With the
 * no-arg constructor the model is null and replies are dropped.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaInvestmentCatsBean;
import com.zaltanex.app.servicearea.model.IServiceAreaInvestmentCatsModel;

public class ServiceAreaInvestmentCatsPresenter extends BasePresenter {

    IServiceAreaInvestmentCatsModel iModel ;

    public ServiceAreaInvestmentCatsPresenter(IServiceAreaInvestmentCatsModel model) {

        this.iModel = model;
    }

    public ServiceAreaInvestmentCatsPresenter( ) {

    }
    /**
     * 服务专区招商子项数据展示
     */
    public void getServiceAreaProductCategoryInfo(){
        // The request takes no arguments. Failures reach only BaseSubscriber, since onError is not
        // overridden.
        HttpUtils.requestServiceAreaProductCategoryPost(new BaseSubscriber<ServiceAreaInvestmentCatsBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onNext(ServiceAreaInvestmentCatsBean serviceAreaInvestmentCatsBean) {

                if (iModel!=null){
                    iModel.onInvestmentCatsSuccess(serviceAreaInvestmentCatsBean);
                }
            }
        });
    }

}
