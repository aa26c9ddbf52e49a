/*
 * Requests the home recommendation data by POST and passes each response to the listener given in
 * the constructor.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeSearchBean;
import com.zaltanex.app.home.model.IHomeSearchModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页 猜你喜欢数据接⼝
 */

public class HomeSearchPresenter extends BasePresenter {

    IHomeSearchModel iTypeModel;

    public HomeSearchPresenter(IHomeSearchModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getHomeSearchData() {
        HttpUtils.requestHomeSearchByPost(new BaseSubscriber<HomeSearchBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HomeSearchBean searchBean) {
                // The listener is called directly, with no null check on it or on the bean. Errors
                // fall to BaseSubscriber because onError is not overridden.
                iTypeModel.onSuccess(searchBean);
            }
        });
    }
}
