/*
 * Requests the app launch data by POST and reports success or failure to a listener. The listener
 * used is the one passed to getHomeLoadAppData, not the one stored by the constructor.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.model.IHomeLoadAppModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HomeLoadAppPresenter extends BasePresenter {

    IHomeLoadAppModel iTypeModel;
    public HomeLoadAppPresenter(IHomeLoadAppModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public HomeLoadAppPresenter(){

    }

    /**
     * The parameter shadows the field of the same name. Passing null here silences both callbacks,
     * even when a listener was given at construction.
     */
    public void getHomeLoadAppData(final IHomeLoadAppModel iTypeModel) {
        HttpUtils.requestHomeLoadAppByPost(new BaseSubscriber<HomeLoadAppBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (iTypeModel!=null){
                    iTypeModel.onFail();
                }
            }

            @Override
            public void onNext(HomeLoadAppBean homeLoadAppBean) {
                if (iTypeModel!=null){
                    iTypeModel.onSuccess(homeLoadAppBean);
                }

            }
        });
    }
}
