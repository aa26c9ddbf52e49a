/*
 * Fetches the new-exclusive pager banner and a paged grid over HttpUtils and hands each result to
 * the attached view. attachView must run before either request, because the onNext callbacks go
 * through mView. detachView clears it, so grid replies that arrive later skip the view.
 * getGridView shows a loading dialog only when it is given a context, and closes it from
 * onCompleted or onError, whichever ends the request.
 */
package com.zaltanex.app.home.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveBottomBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveViewPagerBean;
import com.zaltanex.app.home.model.NewExclusiveContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class NewExclusivePresenterImpl implements NewExclusiveContract.Presenter {

    private NewExclusiveContract.View mView;
    /**
     * Shared across grid requests. The callbacks read this field when they run, so they dismiss
     * whichever dialog was created most recently, not necessarily the one their own call showed.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(NewExclusiveContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getViewPager() {
        // Only success reaches the view; a failure goes to BaseSubscriber's inherited onError.
        HttpUtils.requestNewExclusiveViewPagerByPost(new BaseSubscriber<NewExclusiveViewPagerBean>() {
            @Override
            public void onNext(NewExclusiveViewPagerBean newExclusiveViewPagerBean) {
                NewExclusivePresenterImpl.this.mView.showUpdateViewPager(newExclusiveViewPagerBean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void getGridView(Context context, int page, int limit, String order, String sort, String lat, String
            lng, String province, String token) {
        if (null!=context){
            // The earlier dialog is dismissed before it is replaced, so repeated calls (say page
            // 1, then page 2) leave one dialog on screen instead of stacking two.
            if (null!=loadingDialog){
                loadingDialog.dismissDialog();
            }
            loadingDialog=new LoadingDialog(context);
            loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
            loadingDialog.showDialog();
        }
        // Every argument except context is forwarded to the request unchanged; no paging
        // arithmetic happens here.
        HttpUtils.requestNewExclusiveGridByPost(page, limit, order, sort, lat, lng, province, token, new
                BaseSubscriber<NewExclusiveBottomBean>
                () {
            @Override
            public void onNext(NewExclusiveBottomBean newExclusiveBottomBean) {
                if (null!=NewExclusivePresenterImpl.this.mView){
                    NewExclusivePresenterImpl.this.mView.showUpdateGrid(newExclusiveBottomBean);
                }
            }

            @Override
            public void onCompleted() {
                if (null!=loadingDialog){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shared handling runs first, then the dialog closes and the view gets the
                // exception message, which Throwable allows to be null.
                BaseExceptionUtil.onError(e);
                if (null!=loadingDialog){
                    loadingDialog.dismissDialog();
                }
                if (null!=NewExclusivePresenterImpl.this.mView){
                    NewExclusivePresenterImpl.this.mView.showError(e.getMessage());
                }
            }
        });
    }
}
