/*
 * Submits a login-password change and reports the result to an attached view. The view reference
 * is set by attachView and cleared by detachView. updateUserLoginPassWord opens a fresh loading
 * dialog and posts the old password, both new-password fields and the token through HttpUtils. The
 * subscriber closes the dialog on either terminal event.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.personinfo.AlterLoginPasswordContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 修改登录密码页面Presenter层实现类
 */

public class AlterLoginPassWordPresenterImpl implements AlterLoginPasswordContract.Presenter {

    private LoadingDialog loadingDialog;
    private AlterLoginPasswordContract.View mView;

    @Override
    public void attachView(AlterLoginPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void updateUserLoginPassWord(Context context, String old_password, String new_password1, String new_password, String token) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();

        // Both new-password arguments are forwarded as given; this presenter does not compare
        // them.
        HttpUtils.requestUpdateUserLoginPassWordPost(old_password,new_password1, new_password, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to BaseExceptionUtil, not to the base subscriber, and the view is
                // not told. The dialog must be closed here because onCompleted is not called after
                // onError.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // Delivered only while a view is attached.
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }
}
