/*
 * Loads a session list for a token and shows it in the attached view. Detaching sets the view to
 * null, so late responses are ignored.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.session.SessionListBean;
import com.zaltanex.app.home.model.HomeLocationContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 定位
 */
public class HomeLocationPresenterImpl implements HomeLocationContract.Presenter {

    /**
     * Only attachView and detachView change this field. The callback reads it when the response
     * arrives, not when the request is made.
     */
    private HomeLocationContract.View mView;

    @Override
    public void attachView(HomeLocationContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public void getSessionListData(String token) {
        HttpUtils.requestHomeLoactionPost(token, new BaseSubscriber<SessionListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(SessionListBean bean) {
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }
}
