/*
 * Requests the home header icon data by POST and passes every response to the listener given in
 * the constructor. Completion and errors do nothing.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeIconBean;
import com.zaltanex.app.home.model.IHomeIconModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页头部图标
 */
public class HomeIconPresenter extends BasePresenter {

    IHomeIconModel iTypeModel;

    public HomeIconPresenter(IHomeIconModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getHomeIconData() {
        HttpUtils.requestHomeIconByPost(new BaseSubscriber<HomeIconBean>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeIconBean homeIconBean) {
                // Whatever onNext receives, null included, is passed straight to the listener
                // without a check.
                iTypeModel.onSuccess(homeIconBean);
            }
        });
    }
}
