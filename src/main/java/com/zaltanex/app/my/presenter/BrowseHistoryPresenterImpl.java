/*
 * Loads pages of the browsing history and clears the whole history for a token. Each result
 * reaches the view through its own callback: showUpdateData for a page and showClearBrowseHistory
 * for a clear. attachView and detachView only set and clear the view reference, and every callback
 * checks it first. Only the page load overrides onError, and it asks the view to hide its progress
 * dialog and show the message. Unlike the account-detail presenters, this request takes limit
 * before page.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.BrowseHistoryBean;
import com.zaltanex.app.my.model.BrowseHistoryContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BrowseHistoryPresenterImpl implements BrowseHistoryContract.Presenter{

    private BrowseHistoryContract.View mView;

    @Override
    public void attachView(BrowseHistoryContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * limit, page and token pass through unchanged.
     */
    @Override
    public void getBrowseHistory(int limit, int page, String token) {
        HttpUtils.requestBrowseHistoryByPost(limit, page, token, new BaseSubscriber<BrowseHistoryBean>() {
            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then the shared handler, and then the view hides its
                // progress dialog and steps its page back.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                if (mView!=null){
                    // The progress dialog is hidden before the error is shown, so the message is
                    // not left behind a spinner.
                    mView.DissProgressDialog();
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BrowseHistoryBean browseHistoryBean) {
               // A page that arrives after detachView is dropped.
               if (mView!=null){
                   mView.showUpdateData(browseHistoryBean);
               }
            }
        });
    }

    @Override
    public void clearBrowseHistory(String token) {
        HttpUtils.requestClearBrowseHistoryByPost(token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                // A separate callback is used so that the view can tell a clear result from a page
                // result, because both could otherwise arrive as plain data.
                if (mView!=null){
                    mView.showClearBrowseHistory(commSuccessBean);
                }
            }
        });
    }

}
