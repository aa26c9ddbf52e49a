/*
 * Wraps the membership-related HttpUtils calls, giving each an anonymous rx Subscriber that
 * forwards the parsed reply to the PlusVipModel passed to the constructor. is_plus and plus_info
 * run without a dialog and report only a successful reply, through onSuccess. The order-creating,
 * user-info and order-list calls first show one shared LoadingDialog, then hand their replies to
 * onPayOrder. That dialog is created lazily by the first such call and reused afterwards, so it
 * keeps the Context of that first call. Every subscriber checks the model for null before calling
 * it.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.PlusInfoBean;
import com.zaltanex.app.my.model.PlusVipModel;
import com.zaltanex.app.productdetail.bean.CreateOrderAliBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.OrderInfoUser;
import com.zaltanex.app.productdetail.bean.OrderListVipBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class PlusPresenter  extends BasePresenter {
    /**
     * Null until submit_orderWx, submit_orderAli, plus_user_info or plus_order_list first runs;
     * every later call of those four reuses the same instance.
     */
    private LoadingDialog loadingDialog;
    /**
     * May be null; each callback checks it, so with no model the replies are simply discarded.
     */
    private PlusVipModel plusVipModel;
    public PlusPresenter(PlusVipModel plusVipModel){
        this.plusVipModel=plusVipModel;
    }

    public void is_plus(String token){
        // onError and onCompleted are empty, so a failed request produces no model callback and no
        // message.
        HttpUtils.is_plus(token,new Subscriber<PlusInfoBean>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PlusInfoBean plusInfoBean) {
                if(plusVipModel!=null)
                    plusVipModel.onSuccess(plusInfoBean);
            }
        });
    }

    public void plus_info(String token){
        // Same subscriber shape as is_plus, and the reply reaches the same onSuccess callback with
        // the same PlusInfoBean type, so the model cannot tell from the callback alone which of
        // the two requests answered.
        HttpUtils.plus_info(token,new Subscriber<PlusInfoBean>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PlusInfoBean plusInfoBean) {

                if(plusVipModel!=null)
                    plusVipModel.onSuccess(plusInfoBean);
            }
        });
    }

    /*创建微信订单*/
    public void submit_orderWx(Context mContext, String token, String pay_code, String plus_id, String price, String partner_invite_code){
        // Only the first call's Context is used to build the dialog; Contexts passed to later
        // calls serve only to read the loading string.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        // The text is set again on every call because the same dialog instance is shared by all
        // four dialog-showing methods.
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        // pay_code, plus_id, price and partner_invite_code are sent exactly as given; no value is
        // checked or converted here.
        HttpUtils.submit_order(token, pay_code, plus_id, price,  partner_invite_code,new Subscriber<CreateOrderWXBean>() {

            @Override
            public void onCompleted() {
                // After a successful reply, onNext has already dismissed the dialog, so
                // dismissDialog runs a second time here; after an error only the onError dismissal
                // runs.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The failure is reported through BaseExceptionUtil only; the model gets no
                // failure callback from this request.
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CreateOrderWXBean createOrderWXBean) {
                // onPayOrder receives four different bean types across this class (WeChat order,
                // Alipay order, user info, order list), so the model must handle each type it may
                // be given.
                if(plusVipModel!=null)
                    plusVipModel.onPayOrder(createOrderWXBean);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }
        });
    }


      /*创建支付宝订单*/
    public void submit_orderAli(Context mContext, String token, String pay_code, String plus_id, String price, String partner_invite_code){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        // Same flow as submit_orderWx, with the same parameters, but a different HttpUtils
        // endpoint and a CreateOrderAliBean reply.
        HttpUtils.submit_orderAli(token, pay_code, plus_id, price,  partner_invite_code,new Subscriber<CreateOrderAliBean>() {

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
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CreateOrderAliBean createOrderAliBean) {
                if(plusVipModel!=null)
                    plusVipModel.onPayOrder(createOrderAliBean);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }
        });
    }


    public void plus_user_info(Context mContext,String token){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        // The user info reply is delivered through onPayOrder, not onSuccess.
        HttpUtils.plus_user_info(token,new Subscriber<OrderInfoUser>(){

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the order methods, no BaseExceptionUtil call is made here, so a failure
                // only closes the dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(OrderInfoUser orderInfoUser) {
                if(plusVipModel!=null)
                    plusVipModel.onPayOrder(orderInfoUser);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }


    /**
     * page, pageSize and token are passed through unchanged.
     */
    public void plus_order_list(int page,int pageSize,Context mContext,String token){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        // plus_order_list is the only method in this class whose failure reaches the model,
        // through onFail in onError.
        HttpUtils.plus_order_list(page, pageSize,token,new Subscriber<OrderListVipBean>(){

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
                // The dialog is closed before the model hears of the failure.
                if(plusVipModel!=null)
                    plusVipModel.onFail();
            }

            @Override
            public void onNext(OrderListVipBean orderListVipBean) {
                if(plusVipModel!=null)
                    plusVipModel.onPayOrder(orderListVipBean);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

            }
        });
    }
}
