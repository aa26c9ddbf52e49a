/*
 * Requests the home search word list and hands the result to the listener passed into
 * getHomeSearchDicsData. This request does not read the IHomeSearchModel stored by the
 * constructor.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.HomeSearchDicsBean;
import com.zaltanex.app.home.model.IHomeSearchDicsModel;
import com.zaltanex.app.home.model.IHomeSearchModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页 词汇接口
 */
public class HomeSearchDicsPresenter {

    IHomeSearchModel iTypeModel;

    public HomeSearchDicsPresenter(IHomeSearchModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * Leaves iTypeModel unset, which getHomeSearchDicsData does not need because it takes its
     * listener as an argument.
     */
    public HomeSearchDicsPresenter() {
    }

    //首页 词汇 相关数据
    public void getHomeSearchDicsData(final IHomeSearchDicsModel dicsModel) {
        HttpUtils.requestHomeSearchSearchDicsByPost(new BaseSubscriber<HomeSearchDicsBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeSearchDicsBean dicsBean) {

                // dicsModel is called without a null check, so callers must pass a non-null
                // listener.
                dicsModel.onSuccess(dicsBean);
            }
        });
    }

}
