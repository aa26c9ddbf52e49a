/*
 * Loads the advertising package choices for a token and shows the resulting ServiceComboBean in
 * the attached view. The view reference lives between attachView and detachView and is checked
 * when the reply arrives. Unlike the fill-in presenter, this request shows no loading dialog.
 */
package com.zaltanex.app.servicearea.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;
import com.zaltanex.app.servicearea.model.AdvertiseReleaseContract;

/**
 * 功能：发布广告Presenter
 */


public class AdvertiseReleasePresenterImpl implements AdvertiseReleaseContract.Presenter {
    private AdvertiseReleaseContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(AdvertiseReleaseContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getAdvertiseReleasData(String token) {
        // No onError override, so a failed request produces no view call and only BaseSubscriber's
        // own handling.
        HttpUtils.requestServiceAreaAdvertiseReleaseByPost(token,new BaseSubscriber<ServiceComboBean>(){
            @Override
            public void onCompleted() {
            }


            @Override
            public void onNext(ServiceComboBean serviceComboBean) {
                System.out.println("选择套餐信息数据-----"+ serviceComboBean.toString());
                // Guards against a reply arriving after detachView.
                if (mView!=null) {
                    mView.showUpdateData(serviceComboBean);
                }
            }
        });
    }
}
