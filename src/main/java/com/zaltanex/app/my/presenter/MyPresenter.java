/*
 * Loads the user's base information and performs logout, reporting both to the MyModel given at
 * construction. getBaseInfoData sends errors through BaseExceptionUtil.onMyError and passes the
 * message to onFail. exitLogin shows a loading dialog while the request runs and reports success
 * through onExitLoginSuccess.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.model.MyModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 个人
 */

public class MyPresenter extends BasePresenter {
    MyModel iModel;
    /**
     * A new dialog replaces this one on every exitLogin call, and the callbacks read the field, so
     * they dismiss the most recent dialog.
     */
    private LoadingDialog loadingDialog;

    public MyPresenter(MyModel iModel) {
        this.iModel = iModel;
    }

    public void getBaseInfoData(String token) {
        HttpUtils.requestGetPersonBaseInfoByPost(token, new BaseSubscriber<MyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onMyError(e);
                if (null != iModel) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(MyBean bean) {
                // iModel is used here without a null check, so success replies need a non-null
                // model from the constructor.
                iModel.onSuccess(bean);
            }
        });
    }

    /**
     * 退出登录
     *
     * @param context
     * @param token
     */
    public void exitLogin(Context context, String token) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("\u6b63\u5728\u9000\u51fa");
        loadingDialog.showDialog();
        HttpUtils.requestExitLoginByPost(token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // The dialog is dismissed before the model is told, so it is already gone when the
                // model acts on the logout.
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                if (null != iModel) {
                    iModel.onExitLoginSuccess(bean);
                }
            }
        });
    }

}
