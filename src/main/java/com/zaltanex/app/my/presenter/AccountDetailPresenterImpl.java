/*
 * Requests one page of account-detail records and hands the result to the attached view. A success
 * is passed to showUpdateData. A failure first goes to the shared exception handler, and then the
 * view is told to hide its progress dialog and show the error message. attachView and detachView
 * only set and clear the view reference, and every callback checks that reference so that a late
 * response after detach does nothing.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.AccountDetailsBean;
import com.zaltanex.app.my.model.AccountDetailContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AccountDetailPresenterImpl implements AccountDetailContract.Presenter{

    private AccountDetailContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(AccountDetailContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void getAccountDetail(int page , int size, String token) {
        HttpUtils.requestAccountDetailByPost(page, size, token, new BaseSubscriber<AccountDetailsBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                // The response can arrive after the screen has detached, so the view is checked
                // before use.
                if (mView!=null) {
                    mView.DissProgressDialog();
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AccountDetailsBean detailsBean) {
                // No dialog is dismissed here. Hiding any progress indicator on success is left to
                // the view.
                if (mView!=null)
                    mView.showUpdateData(detailsBean);
            }
        });
    }
}
