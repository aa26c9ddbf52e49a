/*
 * Runs three list queries that take the same page, pageSize, type, keywords, orderId and token but
 * go to different HttpUtils endpoints, plus one cancel request. The constructor builds the loading
 * dialog eagerly. Each list query shows that dialog and closes it on completion or error. On
 * success a query passes its bean to the model's onSuccess; on failure it reports the error and
 * then calls onFail. getCancelRefundOrder shows no dialog and overrides only the success path.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.AfterApplicationBean;
import com.zaltanex.app.my.bean.ProgressQueryBean;
import com.zaltanex.app.my.model.ProgressQueryModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProgressQueryPresenter extends BasePresenter {
    /**
     * Kept so that a list method can rebuild the dialog if loadingDialog has been set to null.
     */
    Context mContext;
    LoadingDialog loadingDialog;
    ProgressQueryModel progressQueryModel;

    public ProgressQueryPresenter(ProgressQueryModel progressQueryModel, Context mContext) {
        this.progressQueryModel = progressQueryModel;
        this.mContext = mContext;
        // The query text is set only on this dialog, not on one rebuilt later by a list method.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在查询");

    }

    public void getProgressQueryList(int page, int pageSize, String type, String keywords, String orderId, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        // progressQueryModel is used without a null check here and in every other callback, so the
        // constructor must receive a non-null model.
        HttpUtils.requestProgressQueryByPost(page, pageSize, type, keywords, orderId, token, new BaseSubscriber<ProgressQueryBean>() {
            @Override
            public void onNext(ProgressQueryBean progressQueryBean) {
                progressQueryModel.onSuccess(progressQueryBean);
            }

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
                // Order on failure: the dialog is closed first, then BaseSubscriber's own handling
                // runs, then BaseExceptionUtil, and finally the model's onFail.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                progressQueryModel.onFail();

            }

        });
    }

    public void getProgressQueryList2(int page, int pageSize, String type, String keywords, String orderId, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        // Same parameters and flow as getProgressQueryList, but a different endpoint and an
        // AfterApplicationBean reply.
        HttpUtils.requestProgressQueryByPost2(page, pageSize, type, keywords, orderId, token, new BaseSubscriber<AfterApplicationBean>() {
            @Override
            public void onNext(AfterApplicationBean afterApplicationBean) {
                progressQueryModel.onSuccess(afterApplicationBean);
            }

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
                super.onError(e);
                BaseExceptionUtil.onError(e);
                progressQueryModel.onFail();

            }

        });
    }

    public void ordersReturnListUrl2(int page, int pageSize, String type, String keywords, String orderId, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.showDialog();
        // A third endpoint with the same parameters. It returns the same AfterApplicationBean type
        // as getProgressQueryList2, so the model receives identical types from both.
        HttpUtils.ordersReturnListUrl2(page, pageSize, type, keywords, orderId, token, new BaseSubscriber<AfterApplicationBean>() {
            @Override
            public void onNext(AfterApplicationBean afterApplicationBean) {
                progressQueryModel.onSuccess(afterApplicationBean);
            }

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
                super.onError(e);
                BaseExceptionUtil.onError(e);
                progressQueryModel.onFail();

            }

        });
    }

    public void getCancelRefundOrder(String retId, String token) {

        // With no onError override here, failures fall to BaseSubscriber's default handling and
        // the model is not told.
        HttpUtils.requestCancelRefundOrderByPost(retId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onNext(CommSuccessBean commSuccessBean) {

                    progressQueryModel.onSuccess(commSuccessBean);


            }

            @Override
            public void onCompleted() {


            }
        });
    }

}
