/*
 * Logs the user out on the server, showing a loading dialog while the request runs, and tells an
 * optional callback when it succeeds. The dialog is created on every call from the given context
 * and is dismissed in onError or onNext, since onCompleted does nothing.
 */
package com.zaltanex.app.my.presenter.aboutapp;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class LogoutPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;

    public void setLogout(Context context, String token, final ICommonSuccessModel model) {

        // With a null context the method returns at once: no dialog, no request, and the model is
        // never called.
        if (context==null)return;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在注销");
        loadingDialog.showDialog();
        // The constant "1" is always sent as the first argument, together with the caller's token.
        HttpUtils.requestLogoutByPost("1", token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(CommSuccessBean response) {
                if (loadingDialog != null) loadingDialog.dismissDialog();
                // The model may be null, in which case a successful logout only closes the dialog.
                if (model!=null)model.onSuccess(response);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
