/*
 * Fetches the Instation list for a token and forwards the decoded InstationBean to the
 * IInstationListModel given at construction. Unlike the sibling presenters, the error path here
 * does not pass the throwable to BaseExceptionUtil. The model learns only that the request failed.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.model.IInstationListModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InstationListPresenter extends BasePresenter {

    /**
     * Left null by the no-argument constructor, in which case both callbacks do nothing.
     */
    IInstationListModel iModel;

    public InstationListPresenter() {
    }

    public InstationListPresenter(IInstationListModel iModel) {
        this.iModel = iModel;
    }

    /**
     * No page or limit is sent; token carries the whole request.
     */
    public void getInstationListInfo(String token) {
        HttpUtils.getInstationListInfoByPost(token, new BaseSubscriber<InstationBean>() {
            @Override
            public void onError(Throwable e) {
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(InstationBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

}
