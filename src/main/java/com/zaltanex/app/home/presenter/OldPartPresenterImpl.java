/*
 * Loads the old-part pager and item grid through two independent HttpUtils requests and passes
 * each result to the view set by attachView. Each onNext checks mView first, so a response that
 * arrives after detachView is dropped.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.OldPartVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.model.OldPartContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OldPartPresenterImpl implements OldPartContract.Presenter{

    /**
     * The only state. Both requests read it when their results come in, not when they are sent.
     */
    private OldPartContract.View mView;


    @Override
    public void attachView(OldPartContract.View mView) {
        this.mView=mView;
    }

    @Override
    public void detachView() {
        this.mView=null;
    }

    @Override
    public void getViewPager() {
        // A failure gets the shared error handling (a toast); the view is not updated.
        HttpUtils.requestOldPartViewPagerByPost(new BaseSubscriber<OldPartVpBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(OldPartVpBean vpBean) {
                if (OldPartPresenterImpl.this.mView != null) {
                    OldPartPresenterImpl.this.mView.showUpdateViewPager(vpBean);
                }
            }
        });
    }

    @Override
    public void getGridView() {
        // The grid reuses NewExclusiveGridBean as its response type. As with the pager, onError
        // only delegates to the base handling, so the view hears only of success.
        HttpUtils.requestOldPartListByPost(new BaseSubscriber<NewExclusiveGridBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewExclusiveGridBean gridBean) {
                if (OldPartPresenterImpl.this.mView != null) {
                    OldPartPresenterImpl.this.mView.showUpdateGrid(gridBean);
                }
            }
        });
    }
}
