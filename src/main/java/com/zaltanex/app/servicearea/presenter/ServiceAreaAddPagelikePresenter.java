/*
 * Sends a "like" for a service-area page by id and token and reports the
 * ServiceAreaAddPagelikeBean reply. The two setPagelike overloads post the same request. The first
 * reports to the model given in the constructor; the second reports to a model passed with each
 * call. A null model in either case means the reply is dropped. Neither subscriber overrides
 * onError.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.model.IServiceAreaAddPagelikeModel;

public class ServiceAreaAddPagelikePresenter extends BasePresenter {

    /**
     * Target of the two-argument setPagelike only. It is null after the no-arg constructor.
     */
    IServiceAreaAddPagelikeModel iModel ;
    LoadingDialog loadingDialog;
   Context mContext;

    public ServiceAreaAddPagelikePresenter(IServiceAreaAddPagelikeModel model) {

        this.iModel = model;
    }

    public ServiceAreaAddPagelikePresenter( ) {

    }
    /**
     * 服务专区设置喜欢按钮数据展示
     */
    public void setPagelike(String id,String token){
        HttpUtils.requestServiceAreaAddPagelikeByPost(id,token,new BaseSubscriber<ServiceAreaAddPagelikeBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onNext(ServiceAreaAddPagelikeBean serviceAreaAddPagelikeBean) {

                // Reads the field, so the result depends on which constructor built this
                // presenter.
                if (iModel!=null){
                    iModel.onServiceAreaLikeSuccess(serviceAreaAddPagelikeBean);
                }
            }
        });
    }

    /**
     * The iModel parameter shadows the field. This overload reports only to the model passed here,
     * never to the one given in the constructor.
     */
    public void setPagelike(String id,String token,final IServiceAreaAddPagelikeModel iModel){
        HttpUtils.requestServiceAreaAddPagelikeByPost(id,token,new BaseSubscriber<ServiceAreaAddPagelikeBean>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onNext(ServiceAreaAddPagelikeBean serviceAreaAddPagelikeBean) {

                // This is the parameter, not the field; passing null discards the reply even when
                // the presenter holds a model.
                if (iModel!=null){
                    iModel.onServiceAreaLikeSuccess(serviceAreaAddPagelikeBean);
                }
            }
        });
    }

}
