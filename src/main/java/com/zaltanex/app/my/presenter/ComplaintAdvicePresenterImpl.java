/*
 * Submits a complaint or advice text and reports the server's reply to an attached view, in an
 * attach, request, detach order. setComplaintAdvice shows a loading dialog built from the caller's
 * Context, posts companyDesc, storesMaintain and token through HttpUtils, and dismisses the dialog
 * on error, on the reply and on completion. The reply reaches the view only while one is attached,
 * so calling detachView before the response drops it silently.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.ComplaintAdviceContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ComplaintAdvicePresenterImpl implements ComplaintAdviceContract.Presenter {

    private ComplaintAdviceContract.View mView;


    private LoadingDialog loadingDialog;


    @Override
    public void attachView(ComplaintAdviceContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public void setComplaintAdvice(Context mContext, String companyDesc, String storesMaintain, String token) {
        // Each call replaces the field with a fresh dialog, and the callbacks read the field, so
        // an earlier request's callbacks dismiss whichever dialog is newest.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在提交");
        loadingDialog.showDialog();

        HttpUtils.requestComplaintAdviceByPost(companyDesc, storesMaintain, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (mView != null) {
                    mView.showUpdateData(commSuccessBean);
                }
            }

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }




}
