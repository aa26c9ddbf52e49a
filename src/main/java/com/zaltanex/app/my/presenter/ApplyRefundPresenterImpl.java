package com.zaltanex.app.my.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.ApplyRefundBean;
import com.zaltanex.app.my.model.ApplyRefundContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Handles refund and return flows: loading order info, loading info for one returned item, and
 * submitting the request.
 */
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
    public void getRefundInfo(String uid, String order_id) {
        // Only completion and data are handled here. Errors use BaseSubscriber's default, and the
        // view is not told of a failed lookup.
        HttpUtils.requestRefundOrderInfoByPost(uid, order_id, new BaseSubscriber<ApplyRefundBean>() {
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

    /**
     * This per-item lookup uses the same result type and view callback as getRefundInfo, so the
     * view cannot tell which request produced the data.
     */
    @Override
    public void return_order_goods_v2(String key, String ordergoods_id) {
        HttpUtils.return_order_goods_v2(key, ordergoods_id, new BaseSubscriber<ApplyRefundBean>() {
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
    public void getSubmitRefund(String uid, String order_id, String refund_type, String refund_amount, String buyer_message,
                                String pic1, String pic2, String pic3, String logistics_no, String express, String order_goods_id) {
        // All eleven string arguments pass straight through to the request, in the order they are
        // declared.
        HttpUtils.requestSubimtRefundByPost(uid, order_id, refund_type, refund_amount, buyer_message, pic1, pic2, pic3,
                logistics_no, express, order_goods_id, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the shared handler. After
                // that the view dismisses its own progress dialog, because submission progress
                // belongs to the view here.
                super.onError(e);
                BaseExceptionUtil.onError(e);
                if (mView != null)
                    mView.dissProgressDialog();
                System.out.println("申请退换货提交报错---" + e.getMessage());
            }

            // Completion needs no action. Success is handled entirely in onNext.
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
