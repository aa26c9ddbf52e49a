/*
 * Submits a phone-number change with an SMS code and passes the server reply, typed as
 * SetPayPasswordBean, to an attached view. attachView and detachView manage the view reference.
 * updateUserPhone opens a new loading dialog and posts the four values through HttpUtils, and the
 * subscriber closes the dialog on completion or error.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.SetPayPasswordBean;
import com.zaltanex.app.my.model.personinfo.ModifyPhoneContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 修改手机页面Presenter层实现类
 */

public class ModifyPhonePresenterImpl implements ModifyPhoneContract.Presenter {

    private LoadingDialog loadingDialog;
    private ModifyPhoneContract.View mView;

    @Override
    public void attachView(ModifyPhoneContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void updateUserPhone(Context context, String sms_signin, String mobile, String sms_mobile_code, String token) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();

        // The four arguments are forwarded in the order received, so callers must pass sms_signin,
        // mobile, sms_mobile_code and token in that order.
        HttpUtils.requestUpdateUserPhonePost(sms_signin, mobile, sms_mobile_code, token, new BaseSubscriber<SetPayPasswordBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to BaseExceptionUtil only and the view is not called. The dialog is
                // closed here because onCompleted does not follow onError.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(SetPayPasswordBean bean) {
                // Delivered only while a view is attached.
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }
}
