/*
 * Requests one page of business-credit records and gives them to the attached view. Here
 * getAccountDetail calls the business-credit endpoint and passes page, size and token unchanged.
 * On error, the shared handler runs, and then the view hides its progress dialog and shows the
 * message. A success goes to showUpdateData. Every callback first checks that a view is still
 * attached.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.BusinessCreditBean;
import com.zaltanex.app.my.model.BusinessCreditContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class BusinessCreditPresenterImpl implements BusinessCreditContract.Presenter{

    private BusinessCreditContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(BusinessCreditContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void getAccountDetail(int page, int size, String token) {
        HttpUtils.requestBusinessCreditByPost(page, size, token, new BaseSubscriber<BusinessCreditBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (mView != null) {
                    // The dialog is hidden before the message is shown, so the view is not left
                    // with a spinner after a failure.
                    mView.DissProgressDialog();
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BusinessCreditBean businessCreditBean) {
               // No dialog is dismissed on success. The view hides its own progress indicator when
               // it gets the data.
               if (mView != null) {
                   mView.showUpdateData(businessCreditBean);
               }
            }
        });
    }
}
