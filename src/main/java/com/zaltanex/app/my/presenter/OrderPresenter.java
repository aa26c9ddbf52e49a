/*
 * Runs the order operations: listing with or without an isDelete filter, frequently bought goods,
 * deletion, restoring, cancel or confirm, shipping detail and payment. Each is one HttpUtils call
 * whose subscriber reports to the OrderModel given at construction. OrderBean replies go to
 * onSuccess, deletions go to onSuccessDelete, and restore, cancel/confirm and payment go to
 * onSuccessCancelOrSureOrder. Only getPayOrder creates and shows the shared loading dialog, but
 * every onCompleted dismisses it if it exists, so any later request that finishes also closes that
 * dialog.
 */
package com.zaltanex.app.my.presenter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 订单
 */
public class OrderPresenter extends BasePresenter {
    /**
     * Set once in the constructor and called without null checks, so it must be non-null.
     */
    OrderModel orderModel;
    Context mContext;
    /**
     * Stays null until the first getPayOrder call. The null checks in the other callbacks let them
     * run before any dialog exists.
     */
    LoadingDialog loadingDialog;

    public OrderPresenter( OrderModel orderModel) {
        this.orderModel = orderModel;
    }
    /**
     * 获取订单列表
     *
     */
    public void getOrderList( int page, int limit, String status,String stime,String etime,String shopId,String keywords,String token) {
        // page, limit and the filter strings, including stime and etime, are passed through
        // without parsing or checks here.
        HttpUtils.requestOrderListByPost( page, limit, status,stime, etime, shopId, keywords,token,new BaseSubscriber<OrderBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the shared exception helper and then to onFail, which receives no
                // details about the error.
                BaseExceptionUtil.onError(e);
                orderModel.onFail();
            }

            @Override
            public void onNext(OrderBean bean) {
                orderModel.onSuccess(bean);
            }
        });
    }


    public void often_buy_goods(String token) {
        // Uses onSuccess like getOrderList, so the model receives both kinds of OrderBean through
        // one callback.
        HttpUtils.often_buy_goods( token,new BaseSubscriber<OrderBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                orderModel.onFail();
            }

            @Override
            public void onNext(OrderBean bean) {
                orderModel.onSuccess(bean);
            }
        });
    }
    /**
     * 获取订单列表
     *
     */
    public void getOrderList( int page, int limit, String status,String stime,String etime,String shopId,String keywords,String isDelete,
                              String token) {
        // This is the same as the other getOrderList, plus isDelete.
        HttpUtils.requestOrderListByPost( page, limit, status,stime, etime, shopId, keywords,isDelete,token,new BaseSubscriber<OrderBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                orderModel.onFail();
            }

            @Override
            public void onNext(OrderBean bean) {
                orderModel.onSuccess(bean);
            }
        });
    }

    /**
     * 删除订单
     *
     */
    public void getDeleteOrder( String orderId,String token) {
        HttpUtils.requestDeleteOrderByPost( orderId, token,new BaseSubscriber<CommSuccessBean >() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                orderModel.onSuccessDelete(bean);
                System.out.println("删除订单返回数据---"+bean.toString());
            }
        });
    }

    /**
     * 恢复订单
     *
     */
    public void recover_order( String orderId,String token) {
        // Restoring reports through onSuccessCancelOrSureOrder, the same callback as
        // cancel/confirm and payment. Its debug print uses the same message prefix as the deletion
        // methods.
        HttpUtils.recover_order( orderId, token,new BaseSubscriber<CommSuccessBean >() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                orderModel.onSuccessCancelOrSureOrder(bean);
                System.out.println("删除订单返回数据---"+bean.toString());
            }
        });
    }

    /**
     * 删除订单
     *
     */
    public void delete_order_logic( String orderId,String token) {
        // Like getDeleteOrder, this reports through onSuccessDelete and differs only in the
        // HttpUtils call, so the model cannot tell which one answered.
        HttpUtils.delete_order_logic(orderId,token,new BaseSubscriber<CommSuccessBean >() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                orderModel.onSuccessDelete(bean);
                System.out.println("删除订单返回数据---"+bean.toString());
            }
        });
    }
    /**
     * 取消或确认订单
     *
     */
    public void getCancelOrSureOrder( String orderId, String status,String token) {
        // status is forwarded without any check here.
        HttpUtils.requestCancelOrSureOrderByPost(orderId, status,token,new BaseSubscriber<CommSuccessBean >() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                orderModel.onSuccessCancelOrSureOrder(bean);
            }
        });
    }

    public void order_shipping_detail( String orderId, String token) {
        // The shipping detail is parsed as OrderBean and goes to onSuccess, the same as the order
        // list.
        HttpUtils.order_shipping_detail(orderId, token,new BaseSubscriber<OrderBean>() {
            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(OrderBean bean) {
                orderModel.onSuccess(bean);
            }
        });
    }

    /**
     * 订单支付
     *
     */
    public void getPayOrder(Context mContext, String orderId, String pay, String token) {
        // The dialog is built once from the first Context passed in and reused for later payments.
        // Its text is set to the loading string each time.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        HttpUtils.requestSureOrderDetailByPost(orderId, pay, token,new BaseSubscriber<CommSuccessBean >() {

            @Override
            public void onError(Throwable e) {
                // onError has to dismiss the dialog itself because RxJava does not call
                // onCompleted after an error.
                super.onError(e);
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onCompleted() {
                if (null != loadingDialog) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // A successful reply does not dismiss the dialog here. That happens in
                // onCompleted, which follows onNext.
                orderModel.onSuccessCancelOrSureOrder(bean);
            }
        });
    }


}
