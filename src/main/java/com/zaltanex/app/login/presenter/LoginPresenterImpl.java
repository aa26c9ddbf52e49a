/*
 * Drives the login screen. login shows a loading dialog, posts phone and password, hands the
 * LoginBean to the view and closes the dialog on completion or error. weixinLoginOne posts the
 * WeChat code without a dialog and parses the raw string answer into a WeiXinLoginOneBean itself.
 * Both drop their answer when no view is attached.
 */
package com.zaltanex.app.login.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.login.bean.WeiXinLoginOneBean;
import com.zaltanex.app.login.model.LoginContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.json.JsonUtil;

/**
 * 功能：登录Presenter (password login and the WeChat code step)
 */
public class LoginPresenterImpl implements LoginContract.Presenter {
    /**
     * Null between detachView and the next attachView; every callback checks it when the answer
     * arrives.
     */
    private LoginContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(LoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void login(Context context, String phone, String password) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.requestLoginByPost(phone, password, new BaseSubscriber<LoginBean>() {
            @Override
            public void onCompleted() {
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // RxJava ends a stream with either onCompleted or onError, so both close the
                // dialog.
                dismiss();
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(LoginBean loginBean) {
                if (mView != null) {
                    mView.showLoginData(loginBean);
                }
            }
        });
    }

    @Override
    public void weixinLoginOne(String code) {
        // The answer comes back as a raw string and is parsed here; onCompleted and onError are
        // not overridden, so BaseSubscriber handles them.
        HttpUtils.requestLoginWeiXinOneByPost(code, new BaseSubscriber<String>() {
            @Override
            public void onNext(String result) {
                // A null string is skipped, and parsing happens only when a view is there to
                // receive the result.
                if (mView != null && result != null) {
                    mView.showUpdateData(JsonUtil.parseJsonToBean(result, WeiXinLoginOneBean.class));
                }
            }
        });
    }

    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
