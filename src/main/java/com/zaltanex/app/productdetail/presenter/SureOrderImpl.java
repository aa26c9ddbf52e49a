/*
 * Presenter for the order confirmation screen: each method sends one request through HttpUtils
 * with an RxJava subscriber and passes the parsed bean, or a failure signal, to the attached view.
 * The view is set by attachView and cleared by detachView, and callbacks read it when the response
 * arrives, not when the request starts. One LoadingDialog is shared across the requests, so a
 * later call may retitle or dismiss a dialog shown by an earlier one. Requests are independent of
 * each other; the view decides their order.
 */
package com.zaltanex.app.productdetail.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CheckSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdBalanceBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;
import com.zaltanex.app.productdetail.model.SureaOrderModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.exception.ApiException;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;

/**
 * @describe 确认订单的P层实现类
 */
public class SureOrderImpl implements SureaOrderModel.Presenter {
    /**
     * Set by attachView and cleared by detachView. Most callbacks below call it without a null
     * check, so the view must still be attached when a response arrives.
     */
    private SureaOrderModel.View mView;
    /**
     * Shared across the requests below. Most methods create it lazily from the Context of the
     * first call that needs it; checkPayCode instead replaces it whenever it gets a non-null
     * Context.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void attachView(SureaOrderModel.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 获取订单详情
     */
    @Override
    public void getOrderDetail(Context activity, String ids, String address_id, String token) {
        // Reused across calls, so the Context passed here only matters the first time; later calls
        // retitle and reshow the existing dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setTvLoadDialog("正在生成");
        loadingDialog.showDialog();
        HttpUtils.requestgetOrderDetailByPost(ids, address_id, token, new Subscriber<SureOrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Server errors arrive as ApiException. Codes 411 and 408 become a SureOrderBean
                // carrying the code and message and go through the same showUpdateDialog call as a
                // success, so the view must tell them apart by code. For example, an ApiException
                // with code 408 reaches the view as code 408 with its message, while code 500 or a
                // non-ApiException goes to BaseExceptionUtil instead.
                if (e instanceof ApiException) {
                    SureOrderBean sureOrderBean = new SureOrderBean();
                    sureOrderBean.code = ((ApiException) e).getErrorCode();
                    sureOrderBean.msg = ((ApiException) e).getErrorMessage();
                    if (sureOrderBean.code == 411) {
                        mView.showUpdateDialog(sureOrderBean);
                    } else if (sureOrderBean.code == 408) {
                        mView.showUpdateDialog(sureOrderBean);
                    } else {
                        BaseExceptionUtil.onError(e);
                    }
                } else {
                    BaseExceptionUtil.onError(e);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(SureOrderBean sureOrderBean) {
                // Unlike onError, the success path checks that the view is still attached before
                // using it.
                if (mView != null) {
                    mView.showUpdateDialog(sureOrderBean);
                }
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * 检查是否能够提交订单
     */
    @Override
    public void check_submit_order_v1(Context activity, String ids, String address_id, String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setTvLoadDialog("正在生成");
        loadingDialog.showDialog();
        HttpUtils.check_submit_order_v1(ids, address_id, token, new Subscriber<CheckSubmitBean>() {
            @Override
            public void onCompleted() {

            }

            // On failure the view gets no callback; the error goes to the generic handler and the dialog is closed.
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CheckSubmitBean checkSubmitBean) {
                // The whole CheckSubmitBean is handed to submitBean without inspection here.
                mView.submitBean(checkSubmitBean);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }

    /**
     * Shows no dialog of its own but dismisses the shared one in onCompleted, which RxJava calls
     * only after the stream ends without error; errors are left to BaseSubscriber's onError.
     */
    @Override
    public void verifyPay(String ids, String token) {
        HttpUtils.requestOrderVerifyPayByPost(ids, token, new BaseSubscriber<CommSuccessBean>() {

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {

                mView.checkVerifyPay(commSuccessBean);
            }
        });
    }

    /**
     * Passes the CheckPaypoverBean straight to the view; no dialog is shown, and errors are
     * handled by BaseSubscriber's own onError.
     */
    @Override
    public void checkPaypover(String token) {
        HttpUtils.requestgetCheckPaypoverByPost(token, new BaseSubscriber<CheckPaypoverBean>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(CheckPaypoverBean checkPaypoverBean) {
                mView.checkPaypover(checkPaypoverBean);
            }
        });
    }

    @Override
    public void checkPayCode(Context activity, String paycode, String iv, String token) {
        // A fresh dialog replaces the shared one on every call with a non-null Context. With a
        // null Context nothing is shown, yet the callbacks below may still dismiss a dialog left
        // by an earlier request.
        if (activity != null) {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setTvLoadDialog("正在支付");
            loadingDialog.showDialog();
        }
        HttpUtils.requestgetCheckPayCodeByPost(paycode, iv, token, new BaseSubscriber<CheckPayCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }


            @Override
            public void onNext(CheckPayCodeBean checkPayCodeBean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                mView.checkPayCodeBean(checkPayCodeBean);

            }
        });
    }

    @Override
    public void createOrderId(Context activity, String region_id, String ids, String pay_code, String invoice, String red_id,String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setTvLoadDialog("正在生成");
        loadingDialog.showDialog();
        // This subscriber is built with the Context, and onError passes the subscriber's mContext
        // to BaseExceptionUtil. After reporting, the view is told through getWXOrAlipayFail so it
        // can react to the failed order.
        HttpUtils.requestCreateOrderIdByPost(region_id, ids, pay_code, invoice, red_id,token,new BaseSubscriber<CreateOrderWXBean>(activity) {

           // On success the dialog waits for onCompleted, after onNext has delivered the bean.
           @Override
            public void onCompleted() {
                if (loadingDialog!=null) {
                    loadingDialog.dismissDialog();
                }

            }

            @Override
            public void onNext(CreateOrderWXBean createOrderBean) {
                mView.createOrderIdWX(createOrderBean);
            }
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e,mContext);
                mView.getWXOrAlipayFail();
            }
        });
    }

    @Override
    public void createOrderIdAlipay(Context activity, String region_id, String ids, String pay_code, String invoice, String red_id,String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setTvLoadDialog("正在生成");
        loadingDialog.showDialog();
        HttpUtils.requestCreateOrderIdAlipayByPost(region_id, ids, pay_code, invoice, red_id,token, new BaseSubscriber<CreateOrderAlipayBean>() {

            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(CreateOrderAlipayBean createOrderAlipayBean) {
                mView.createOrderIdAlipay(createOrderAlipayBean);

            }
            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then BaseExceptionUtil with mContext, and only then
                // is the view told of the failure.
                super.onError(e);
                if (loadingDialog!=null){
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e,mContext);
                mView.getWXOrAlipayFail();
            }
        });


    }

    @Override
    public void createOrderIdBalance(Context activity, String region_id, String ids, String pay_code, String invoice, String red_id,String token) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setTvLoadDialog("正在付款");
        loadingDialog.showDialog();
        HttpUtils.requestCreateOrderIdBalanceByPost(region_id, ids, pay_code, invoice, red_id,token, new BaseSubscriber<CreateOrderIdBalanceBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            // Failure reaches only BaseExceptionUtil; the view gets no callback for it.
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                BaseExceptionUtil.onError(e);
            }

            @Override
            public void onNext(CreateOrderIdBalanceBean createOrderIdBalanceBean) {
                mView.createOrderIdBalance(createOrderIdBalanceBean);
            }
        });
    }

    /**
     * Sends the whole submit bean as JSON rather than as separate fields: Gson serializes it, the
     * JSON becomes a RequestBody typed application/json, and that body is the single part of a
     * multipart form. The bean is serialized a second time for the console log.
     */
    @Override
    public void createOrderId(CreateOrderIdSubmitBean createOrderIdSubmitBean) {
        RequestBody body=RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(createOrderIdSubmitBean).toString());
        System.out.println("生成订单返回的数据第二种方法-body---"+new Gson().toJson(createOrderIdSubmitBean).toString());

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addPart(body);

        // No dialog is shown here, yet onCompleted dismisses the shared one if an earlier call
        // created it. The raw response string is only printed; nothing reaches the view.
        HttpUtils.requestCreateOrderIdByPost(builder, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onNext(String result) {
                System.out.println("生成订单返回的数据第二种方法----" + result.toString());
            }
        });
    }
}
