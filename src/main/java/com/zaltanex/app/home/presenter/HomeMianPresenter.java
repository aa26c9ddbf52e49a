package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeMainBean;
import com.zaltanex.app.home.model.IHomeMainModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页
 */
public class HomeMianPresenter extends BasePresenter {

    IHomeMainModel iTypeModel;

    public HomeMianPresenter(IHomeMainModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getHomeMainData() {
        // Completion is ignored; a failed request gets the shared error handling, which tells the
        // user, and the listener (success only) gets no call.
        HttpUtils.requestHomeMainByPost(new BaseSubscriber<HomeMainBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HomeMainBean homeMainBean) {

                // Called without null checks. The constructor's listener receives every result,
                // including a null body.
                iTypeModel.onSuccess(homeMainBean);
            }
        });
    }
}
