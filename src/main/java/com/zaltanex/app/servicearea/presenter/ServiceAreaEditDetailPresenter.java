/*
 * Fetches the service-area edit page details for a token and passes the ServiceAreaEditDetailBean
 * to onEditSuccess of the constructor's model. The no-arg constructor leaves the model null, so
 * replies are then ignored.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaEditDetailBean;
import com.zaltanex.app.servicearea.model.IServiceAreaEditDetailModel;

public class ServiceAreaEditDetailPresenter extends BasePresenter {

    IServiceAreaEditDetailModel iModel ;

    public ServiceAreaEditDetailPresenter(IServiceAreaEditDetailModel model) {

        this.iModel = model;
    }

    public ServiceAreaEditDetailPresenter( ) {

    }
    /**
     * 服务专区编辑页信息请求数据展示
     */
    public void getServiceAreaEditDetailInfo(String token){
        // No onError override, so the model hears nothing when the request fails.
        HttpUtils.requestServiceAreaEditDetailByPost(token,new BaseSubscriber<ServiceAreaEditDetailBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onNext(ServiceAreaEditDetailBean serviceAreaEditDetailBean) {

                if (iModel!=null){
                    iModel.onEditSuccess(serviceAreaEditDetailBean);
                }
            }
        });
    }

}
