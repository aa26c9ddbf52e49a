/*
 * One-shot request presenter: getRegionLevelInfo posts parentId and forwards the response bean
 * only when a model was supplied at construction. No loading dialog is shown, and onError is not
 * overridden, so failures get only BaseSubscriber's handling and never reach the model.
 */
package com.zaltanex.app.servicearea.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.RegionLevelBean;
import com.zaltanex.app.my.model.personinfo.RegionLevelModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Fetches the region levels under a parent region and passes them to RegionLevelModel.onSuccess.
 */
public class ServiceAreaRegionLevelPresenter extends BasePresenter {
    RegionLevelModel iModel;
    Context mContext;
    LoadingDialog loadingDialog;


    public ServiceAreaRegionLevelPresenter(RegionLevelModel iModel) {
        this.iModel = iModel;
    }

    public ServiceAreaRegionLevelPresenter() {

    }

    /**
     * 获取服务领取地区
     */
    public void getRegionLevelInfo(String parentId) {

        HttpUtils.requestServiceAreaRegionLevelByPost(parentId, new BaseSubscriber<RegionLevelBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RegionLevelBean result) {
                // The model is optional; without it the result is discarded silently.
                if (iModel!=null){
                    iModel.onSuccess(result);
                }
            }
        });
    }



}
