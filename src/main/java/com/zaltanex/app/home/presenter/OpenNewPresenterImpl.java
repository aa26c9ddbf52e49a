/*
 * Fills the open-new page with two independent requests, one for the pager and one for the grid,
 * each result going straight to the attached view. Neither onNext checks mView, so attachView must
 * have run and detachView must not yet have run when a response arrives.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.OpenNewVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.model.OpenNewContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OpenNewPresenterImpl implements OpenNewContract.Presenter {
    /**
     * Set in attachView and set to null in detachView; it is read only inside the response
     * callbacks.
     */
    private OpenNewContract.View mView;

    @Override
    public void attachView(OpenNewContract.View mView) {
        this.mView=mView;
    }

    @Override
    public void detachView() {
        this.mView=null;
    }

    @Override
    public void getViewPager() {
        // A failure gets the shared error handling (a toast); the pager is left as it was.
        HttpUtils.requestOpenNewViewPagerByPost(new BaseSubscriber<OpenNewVpBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(OpenNewVpBean openNewVpBean) {
                OpenNewPresenterImpl.this.mView.showUpdateViewPager(openNewVpBean);
            }
        });
    }

    @Override
    public void getGridView() {
        // Grid items come back as NewExclusiveGridBean. A failure only reaches the base onError,
        // so the grid keeps whatever it showed before.
        HttpUtils.requestOpenNewListByPost(new BaseSubscriber<NewExclusiveGridBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewExclusiveGridBean gridBean) {
                OpenNewPresenterImpl.this.mView.showUpdateGrid(gridBean);
            }
        });
    }
}
