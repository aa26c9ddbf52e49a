/*
 * Fetches the home article data with a POST request and hands each non-null result to the listener
 * given at construction. Completion and errors reach the callbacks, which do nothing with them.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.HomeArticleBean;
import com.zaltanex.app.home.model.IHomeArticleModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 文章接口
 */
public class HomeArticlePresenter extends BasePresenter {

    /**
     * Listener that receives the article bean. Only the constructor sets it.
     */
    IHomeArticleModel iTypeModel;

    public HomeArticlePresenter(IHomeArticleModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getHomeArticleData() {
        HttpUtils.requestHomeArticleByPost(new BaseSubscriber<HomeArticleBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeArticleBean articleBean) {
                // A null response stops here, so the listener is only ever called with a real
                // bean.
                if (articleBean == null) {
                    return;
                }
                iTypeModel.onSuccess(articleBean);
            }
        });
    }
}
