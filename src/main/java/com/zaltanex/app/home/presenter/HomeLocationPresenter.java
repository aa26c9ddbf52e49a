/*
 * Requests the location as a plain string by POST and hands it to the listener given in the
 * constructor.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 定位
 */
public class HomeLocationPresenter extends BasePresenter {

    IHomeLocationModel locationModel;

    public HomeLocationPresenter(IHomeLocationModel locationModel) {
        this.locationModel = locationModel;
    }

    public void getHomeLocationData(){
        HttpUtils.requestHomeLocationByPost(new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String location) {
                // Neither the string nor the listener is checked for null here. Errors fall to
                // BaseSubscriber because onError is not overridden.
                locationModel.onSuccess(location);
            }
        });
    }
}
