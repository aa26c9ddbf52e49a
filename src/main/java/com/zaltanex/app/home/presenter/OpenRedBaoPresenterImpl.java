/*
 * Serves a RedBao screen with three independent requests: the RedBao data, its view pager, and
 * sending a RedBao by id with the caller's token. Each result goes to a different View method.
 * None of the subscribers overrides onError, so failures are left to BaseSubscriber. getRedBao
 * skips the view once detachView has cleared it, while the pager and send callbacks call mView
 * directly, so they expect the view to stay attached until the reply comes.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.bean.OpenRedBaoViewPagerBean;
import com.zaltanex.app.home.bean.SendRedBaoBean;
import com.zaltanex.app.home.model.OpenRedBaoContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OpenRedBaoPresenterImpl implements OpenRedBaoContract.Presenter{

    /**
     * Set by attachView and nulled by detachView; it is read only inside the response callbacks.
     */
    private OpenRedBaoContract.View mView;

    @Override
    public void attachView(OpenRedBaoContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getRedBao() {
        // Same HttpUtils call as OpenRedBaoPresenter, but the result is delivered to a view
        // instead of a model.
        HttpUtils.requestHomeRedBaoByPost(new BaseSubscriber<OpenRedBaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OpenRedBaoBean openRedBaoBean) {
                if (OpenRedBaoPresenterImpl.this.mView != null) {
                    OpenRedBaoPresenterImpl.this.mView.showUpdateData(openRedBaoBean);
                }
            }
        });
    }

    @Override
    public void getViewPager() {
        HttpUtils.requestOpenRedBaoViewPagerByPost(new BaseSubscriber<OpenRedBaoViewPagerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OpenRedBaoViewPagerBean viewPagerBean) {
                OpenRedBaoPresenterImpl.this.mView.showUpdateViewPager(viewPagerBean);
            }
        });
    }

    @Override
    public void sendRedBao(String redBaoId, String token) {
        // redBaoId and token are passed through unchanged, and the result goes to showSendRedBean.
        HttpUtils.requestsendRedBaoByPost(redBaoId,token,new BaseSubscriber<SendRedBaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SendRedBaoBean sendRedBaoBean) {
                OpenRedBaoPresenterImpl.this.mView.showSendRedBean(sendRedBaoBean);
            }
        });
    }

}
