/*
 * Sends a cancel-or-confirm request for an order and passes the server's CommSuccessBean to the
 * CancelOrderModel supplied at construction.
 */
package com.zaltanex.app.my.presenter.order;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.order.CancelOrderModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CancelOrderPresenter extends BasePresenter {
    CancelOrderModel iModel;
    public CancelOrderPresenter(CancelOrderModel iModel) {
        this.iModel=iModel;
    }
    /**
     * Not assigned anywhere in this class, so unless it is set from elsewhere it stays null and
     * the null check in onCompleted turns the dismissal into a no-op.
     */
    LoadingDialog loadingDialog;
    /**
     * Posts order_id, status and token. onNext hands the result to iModel without a null check,
     * so the model must be set.
     */
    public void getCancelOrSureOrder(String order_id, String status, String token) {
        HttpUtils.requestCancelOrSureOrderByPost(order_id,status,token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                iModel.onCancelSuccess(commSuccessBean);
            }
        });
    }
}
