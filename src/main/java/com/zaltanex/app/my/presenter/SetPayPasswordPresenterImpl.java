/*
 * Sets a first payment password or changes an existing one, and shows the server's answer in an
 * attached view. attachView and detachView bound the view's lifetime, and every onNext checks for
 * null, so a reply that arrives after detachView is dropped. Each call builds a fresh loading
 * dialog from the context passed in and stores it in the shared field, and the callbacks dismiss
 * it on completion or error. Both operations return a SetPayPasswordBean, so the view's single
 * showUpdateData handles either result.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.model.SetPayPasswordContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class SetPayPasswordPresenterImpl implements SetPayPasswordContract.Presenter {
    private SetPayPasswordContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(SetPayPasswordContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void setPayPassword(Context context, String smsSignin,String mobile,String smsMobileCode, String paycode,
                               String paycode2, String iv, String token) {

        // The dialog is built on every call from that call's context, so the presenter keeps no
        // context between requests.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");

        loadingDialog.showDialog();
        // The set path sends the SMS sign-in value, mobile number and SMS code with both password
        // entries, iv and token; no local check is made that paycode equals paycode2, and both go
        // as given.
        HttpUtils.requestSetPayPassWordByPost(smsSignin, mobile,smsMobileCode, paycode, paycode2, iv, token, new BaseSubscriber<SetPayPasswordBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // An error never reaches the view: the dialog closes and the exception goes only
                // to BaseExceptionUtil.
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(SetPayPasswordBean response) {
                // The view may already be detached when the response arrives.
                if (mView != null) {
                    mView.showUpdateData(response);
                }
            }
        });
    }

    @Override
    public void changePayPassword(Context context,String oldpaycode, String paycode,String paycode2,String iv, String token) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        // The change path sends the old payment code in place of the SMS fields; apart from that,
        // the flow and response handling match setPayPassword.
        HttpUtils.requestChangePayPassWordByPost(oldpaycode, paycode,paycode2, iv, token, new BaseSubscriber<SetPayPasswordBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(SetPayPasswordBean response) {
                if (mView != null) {
                    mView.showUpdateData(response);
                }
            }
        });
    }
}
