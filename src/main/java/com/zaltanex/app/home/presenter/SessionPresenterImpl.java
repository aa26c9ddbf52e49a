/*
 * Loads the session list for a token and shows it on the attached view, dropping replies that
 * arrive after detachView.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.session.SessionListBean;
import com.zaltanex.app.home.model.SessionListContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class SessionPresenterImpl implements SessionListContract.Presenter {

    private SessionListContract.View mView;

    @Override
    public void attachView(SessionListContract.View mView) {
        this.mView=mView;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void getSessionListData(String token) {
        // No onError override, so failures stay with BaseSubscriber.
        HttpUtils.requestSessionListPost(token,new BaseSubscriber<SessionListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SessionListBean sessionListBean) {
                // Copying mView into a local makes the null check and the call use the same
                // reference, even if detachView runs in between.
                SessionListContract.View view = SessionPresenterImpl.this.mView;
                if (view != null) {
                    view.showUpdateData(sessionListBean);
                }
            }
        });

    }
}
