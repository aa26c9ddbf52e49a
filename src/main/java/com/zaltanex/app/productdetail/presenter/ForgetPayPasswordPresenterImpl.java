package com.zaltanex.app.productdetail.presenter;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.model.SetPayPasswordContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

//修改支付密码
public class ForgetPayPasswordPresenterImpl implements SetPayPasswordContract.Presenter {
    /**
     * Set by attachView and cleared by detachView.
     */
    private SetPayPasswordContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(SetPayPasswordContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void setPayPassword(Context mContext, String userId, String phone, String code, String newPassword, String rePassword, String autoLogin, String shopToken) {
        // A new dialog is made on each call, and the field keeps only the latest one.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        // newPassword and rePassword both go to the request, and this code never compares them.
        HttpUtils.requestForgetPayPassWordByPost(userId, phone, code, newPassword, rePassword, autoLogin, shopToken, new BaseSubscriber<SetPayPasswordBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Errors go only to BaseExceptionUtil, and the view gets no failure callback.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(SetPayPasswordBean mBean) {
                // mView is checked first, since the view may be detached before the
                // response arrives.
                if (mView != null) {
                    mView.showUpdateData(mBean);
                }
            }
        });
    }


    @Override
    public void changePayPassword(Context mContext, String userId, String new_password, String confirm_password, String old_password, String shopToken) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        HttpUtils.requestChangePayPassWordByPost(userId, new_password, confirm_password, old_password, shopToken, new BaseSubscriber<SetPayPasswordBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(SetPayPasswordBean mBean) {
                // Both password flows report through the same showUpdateData callback.
                mView.showUpdateData(mBean);
            }
        });

    }
}
