/*
 * Sends the password reset for the attached view. forgetPassword shows a loading dialog and posts
 * the request. The subscriber closes the dialog on completion or on error, and passes the answer
 * on only while a view is attached. Errors go to BaseExceptionUtil and never to the view.
 */
package com.zaltanex.app.login.presenter;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.login.model.ForgetPasswordContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 功能：忘记密码Presenter; the one password field goes as password and as its confirmation.
 */
public class ForgetPasswordPresenterImpl implements ForgetPasswordContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; an answer that arrives after detach is dropped
     * by the null check in onNext.
     */
    private ForgetPasswordContract.View mView;
    /**
     * Replaced on each call, so dismiss closes the dialog of the latest call.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(ForgetPasswordContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void forgetPassword(Context context, String smsCode, String phone, String password) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在提交");
        loadingDialog.showDialog();
        HttpUtils.requestForgetPasswordByPost(smsCode, phone, password, password, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // Closed here as well, because a stream that fails calls onError instead of
                // onCompleted.
                dismiss();
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if (mView != null) {
                    mView.showForgetPasswordData(bean);
                }
            }
        });
    }

    /**
     * The null check covers a call made before any request has created a dialog.
     */
    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
