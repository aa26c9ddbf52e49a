/*
 * Fetches funds-management data for a token and passes the result to the attached view. attachView
 * sets the single view reference and detachView clears it, and onNext checks it for null, so a
 * reply arriving after detach is dropped.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.FundsManagementBean;
import com.zaltanex.app.my.model.FundsManagContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class FundsManagPresenterImpl implements FundsManagContract.Presenter {

    private FundsManagContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(FundsManagContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getFundsManagInfo(String token) {
        // token is forwarded unchanged. No loading dialog is shown for this request.
        HttpUtils.requestFundsManagInfoByPost(token,new BaseSubscriber<FundsManagementBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FundsManagementBean bean) {
                // The null check is needed because the request can finish after detachView has
                // nulled mView.
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }

        });
    }

}
