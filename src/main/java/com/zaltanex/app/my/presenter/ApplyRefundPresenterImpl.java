/*
 * Drives the refund screen through three requests. getRefundInfo and return_order_goods_v2 both
 * fetch an ApplyRefundBean for an order. getSubmitRefund posts the filled-in refund form. The two
 * fetches deliver results through the same showUpdateData callback, and the submit reply arrives
 * as a CommSuccessBean, so the view tells the results apart by type. Only the submit path
 * overrides onError. It hides the view's progress dialog and logs the message. The loadingDialog
 * field is only read, in the null-checked dismiss calls.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.ApplyRefundBean;
import com.zaltanex.app.my.model.ApplyRefundContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ApplyRefundPresenterImpl implements ApplyRefundContract.Presenter{

    private ApplyRefundContract.View mView;
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(ApplyRefundContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getRefundInfo(String orderSn, String token) {
        HttpUtils.requestRefundOrderInfoByPost(orderSn, token, new BaseSubscriber<ApplyRefundBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(ApplyRefundBean applyRefundBean) {
                if (mView != null)
                    mView.showUpdateData(applyRefundBean);
            }
        });
    }

    @Override
    public void return_order_goods_v2(String orderSn, String token) {
        HttpUtils.return_order_goods_v2(orderSn, token, new BaseSubscriber<ApplyRefundBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
            }

            @Override
            public void onNext(ApplyRefundBean applyRefundBean) {
                if (mView != null)
                    mView.showUpdateData(applyRefundBean);
            }
        });
    }

    @Override
    public void getSubmitRefund(String rec_ids, String order_sn, String number, String remark, String return_type,
                                String is_report, String last_option, String imgs, String return_username, String return_mobile, String token) {
        HttpUtils.requestSubimtRefundByPost(rec_ids, order_sn, number, remark, return_type, is_report, last_option, imgs,
                return_username, return_mobile, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the shared handler, and then the view is told
                // to hide its progress dialog.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                if (mView != null)
                    mView.dissProgressDialog();
                // The error message is also printed to standard output, for debugging.
                System.out.println("申请退换货提交报错---" + e.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null)
                    mView.showUpdateData(commSuccessBean);
            }
        });

    }
}
