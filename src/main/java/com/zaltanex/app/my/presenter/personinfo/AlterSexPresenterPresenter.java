/*
 * Updates single user profile fields (sex, name or email) and hands each success reply to a
 * caller-supplied ICommonSuccessModel rather than a stored view. All three methods share one flow:
 * open a new loading dialog held in the shared field, post the value and token through HttpUtils,
 * close the dialog on completion or error, and call onSuccess with the bean. Because the dialog
 * field is shared, the callbacks of any request close whichever dialog was opened last.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AlterSexPresenterPresenter {
    LoadingDialog loadingDialog;

    /**
     * The listener is final so the anonymous subscriber can capture it. It is called without a
     * null check, so a null listener throws only when a success reply arrives.
     */
    public void updateUserSex(Context context, String sex, String token, final ICommonSuccessModel iModel) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();

        HttpUtils.requestUpdateUserSexPost(sex, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to BaseExceptionUtil and never reach the listener. The dialog is
                // closed here since onCompleted does not run after onError.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                iModel.onSuccess(bean);
            }
        });
    }



    /**
     * Same flow as updateUserSex, sending the name instead.
     */
    public void updateUserName(Context context, String name, String token, final ICommonSuccessModel iModel) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();

        HttpUtils.requestUpdateUserNamePost(name, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                iModel.onSuccess(bean);
            }
        });
    }

    /**
     * Unlike the other two methods, this one sets no label before showing the dialog, so the
     * dialog keeps LoadingDialog's own text.
     */
    public void updateUserEmail(Context context, String email, String token, final ICommonSuccessModel iModel) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showDialog();

        HttpUtils.requestUpdateUserEmailPost(email, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                iModel.onSuccess(bean);
            }
        });
    }
}
