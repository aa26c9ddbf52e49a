/*
 * Presenter for two pay-password requests: one sends smsSignin, phone, code and the new code pair,
 * and the other sends the old paycode with the new pair. Each call shows a loading dialog, posts
 * one HttpUtils request and passes the returned SetPayPasswordBean to the view's showUpdateData.
 * attachView sets the view that results reach, and detachView clears it. Errors close the dialog
 * and go only to BaseExceptionUtil, so the view gets no callback on failure.
 */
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
     * Set by attachView and set back to null by detachView; the onNext callbacks read it when the
     * response arrives.
     */
    private SetPayPasswordContract.View mView;
    /**
     * Replaced with a new dialog on every call, and the callbacks dismiss whichever dialog this
     * field holds when they run.
     */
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
    public void setPayPassword(Context mContext, String smsSignin, String phone, String code, String paycode, String paycode2, String iv, String token) {
        // The loading text is set before showDialog so the dialog opens with it.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        // paycode and paycode2 both go to the request, and this code never compares them.
        HttpUtils.requestForgetPayPassWordByPost(smsSignin, phone, code, paycode, paycode2, iv, token, new BaseSubscriber<SetPayPasswordBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Dismissed here as well as in onCompleted, because a failed request ends with
                // onError alone.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // No view method is called on failure, so the view only learns of errors through
                // BaseExceptionUtil.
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


    /**
     * Follows the same dialog and callback flow as setPayPassword, but sends the old paycode in
     * place of the SMS values.
     */
    @Override
    public void changePayPassword(Context mContext, String oldpaycode, String paycode, String paycode2, String iv, String token) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        // iv and token are passed unchanged, next to the old code and the two new codes.
        HttpUtils.requestChangePayPassWordByPost(oldpaycode, paycode, paycode2, iv, token, new BaseSubscriber<SetPayPasswordBean>() {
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
                mView.showUpdateData(mBean);
            }
        });

    }
}
