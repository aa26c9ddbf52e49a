/*
 * Sends a new sex value for the user and passes the server's reply to an attached view. attachView
 * and detachView manage the single view reference. updateUserSex opens a new loading dialog and
 * posts the value with the token through HttpUtils, and the subscriber closes the dialog on
 * completion or error.
 */
package com.zaltanex.app.my.presenter.personinfo;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.personinfo.AlterSexContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 修改用户昵称和性别页面Presenter层实现类
 */

public class AlterSexPresenterImpl implements AlterSexContract.Presenter {

    private LoadingDialog loadingDialog;
    private AlterSexContract.View mView;

    @Override
    public void attachView(AlterSexContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void updateUserSex(Context context, String sex, String token) {
        // A new dialog with its own label is opened for every request.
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
                // On failure the error goes to BaseExceptionUtil and the view gets nothing. The
                // dialog is closed here because onCompleted does not follow onError.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // The view may already be detached when the response arrives.
                if (mView != null) {
                    mView.showUpdateData(bean);
                }
            }
        });
    }
}
