/*
 * Starts payment of an existing order by WeChat, Alipay or account balance. Each method shows a
 * shared loading dialog, posts order_id, pay and token through HttpUtils, and forwards the result
 * bean to the OrderPayModel. The dialog closes in onCompleted or onError, whichever ends the
 * stream. Error paths run super.onError and BaseExceptionUtil.onError, and only the balance path
 * also reports the failure to the model.
 */
package com.zaltanex.app.my.presenter.order;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.model.order.OrderPayModel;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.utils.ToastUtil;

public class OrderPayPresenter extends BasePresenter {
    Context mContext;
    /**
     * Null when the no-argument constructor is used. Every onNext and the balance onError call it
     * without a check, so payment calls need the one-argument constructor.
     */
    OrderPayModel orderModel;
    public OrderPayPresenter(OrderPayModel orderModel) {
        this.orderModel=orderModel;
    }

    public OrderPayPresenter() {

    }

    /**
     * Created from the first call's Context and shared by all three payment methods, so a second
     * payment started while one is running reuses and reshows the same dialog.
     */
    LoadingDialog loadingDialog;
    public  void  getPayOrderWeiXin(Context context, String order_id, String pay, String token){
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.requestSureOrderDetailWeiXinByPost(order_id,pay,token, new BaseSubscriber<CreateOrderWXBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows a short failure toast after BaseSubscriber's handling. Only the WeChat
                // path does this; the Alipay and balance paths add nothing beyond the error
                // utilities.
                ToastUtil.showShortToast("微信支付发起失败");
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);

            }
            @Override
            public void onNext(CreateOrderWXBean createOrderWXBean) {
                // The dialog is not dismissed here but in onCompleted, which RxJava calls after
                // the last onNext of a successful stream.
                orderModel.onWeiXinSuccess(createOrderWXBean);
            }
        });
    }
   public  void  getPayOrderAlipay(Context context,String order_id, String pay, String token){
       if (loadingDialog==null){
           loadingDialog = new LoadingDialog(context);
       }
       loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
       loadingDialog.showDialog();
        HttpUtils.requestPayOrderDetailAlipayByPost(order_id, pay, token, new BaseSubscriber<CreateOrderAlipayBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CreateOrderAlipayBean createOrderAlipayBean) {
                orderModel.onAlipaySuccess(createOrderAlipayBean);
            }
        });
    }

    public  void  getPayOrderBalance(Context context,String order_id, String pay, String token){
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setTvLoadDialog(context.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.requestPayOrderDetailBalanceByPost(order_id, pay, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
                // Called last, after the dialog is closed and both error handlers have run, so the
                // model sees the failure with no dialog on screen.
                orderModel.onBalanceFail();

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                orderModel.onBalanceSuccess(commSuccessBean);
            }
        });
    }
}
