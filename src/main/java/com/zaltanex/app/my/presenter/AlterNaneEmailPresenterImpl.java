/*
 * Updates the user's name or email on the server while a loading dialog is shown. Each method
 * builds a fresh LoadingDialog from the given context, stores it in the shared field, shows it and
 * sends the request. The callbacks read the field at the time they run, so they dismiss whichever
 * dialog the most recent call stored. Only a success reaches the view, through showUpdateData, and
 * both methods share that one callback, so the view cannot tell a name result from an email
 * result.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.personinfo.AlterNameEmailContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AlterNaneEmailPresenterImpl implements AlterNameEmailContract.Presenter{
    private AlterNameEmailContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(AlterNameEmailContract.View view) {
        mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }


    @Override
    public void updateUserName(Context context,String name, String token) {
        // A new dialog is created on every call, so the context must be able to host a dialog,
        // such as an activity.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        HttpUtils.requestUpdateUserNamePost(name, token, new BaseSubscriber<CommSuccessBean>() {

            // The dialog is dismissed on completion rather than in onNext, so it stays visible
            // until the stream has ended.
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Failures go only to the shared handler and the dialog. The view is not told, so
                // it must not wait for a callback after an error.
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null)
                    mView.showUpdateData(commSuccessBean);
            }
        });
    }

    @Override
    public void updateUserEmail(Context context,String email, String token) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        HttpUtils.requestUpdateUserEmailPost(email, token, new BaseSubscriber<CommSuccessBean>() {

            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null)
                    mView.showUpdateData(commSuccessBean);
            }
        });
    }
}
