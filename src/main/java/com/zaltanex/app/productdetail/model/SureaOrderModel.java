/*
 * MVP contract for order confirmation and payment: Presenter methods start order, payment-check
 * and password-check requests, and the View receives each result through its own callback. The
 * create-order requests split by payment route, and createOrderIdWX, createOrderIdAlipay and
 * createOrderIdBalance each take a different result bean. getWXOrAlipayFail is the only View
 * callback that carries no bean.
 */
package com.zaltanex.app.productdetail.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CheckSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdBalanceBean;
import com.zaltanex.app.productdetail.bean.CreateOrderIdSubmitBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;

public interface SureaOrderModel {

    /**
     * Each method receives the parsed bean of one request type, so adding a request type means
     * adding a method here and to every View implementation.
     */
    interface View extends BaseView {
        void showUpdateDialog(SureOrderBean sureOrderBean);
        void createOrderIdWX(CreateOrderWXBean mBean);
        void createOrderIdAlipay(CreateOrderAlipayBean mBean);
        void createOrderIdBalance(CreateOrderIdBalanceBean mBean);
        void submitBean(CheckSubmitBean mBean);
        //扫码支付前判断是否能跳转到扫码支付界面
        void checkPayCodeBean(CheckPayCodeBean mBean);
        void getWXOrAlipayFail();
        //微信、支付宝支付后，查询支付是否成功
        void checkPaypover(CheckPaypoverBean mBean);
        //余额支付需要验证支付密码以做校验
        void checkVerifyPay(CommSuccessBean data);
    }

    /**
     * Most methods take a Context together with a token, and the three route-specific create-order
     * calls take the same seven parameters.
     */
    interface Presenter extends BasePresenter<SureaOrderModel.View> {
        void getOrderDetail(Context context, String ids, String addressId, String token);
        void createOrderId(Context context, String regionId, String ids, String payCode, String invoice, String redId, String token);
        /**
         * This overload takes one CreateOrderIdSubmitBean in place of the separate strings, with
         * no Context.
         */
        void createOrderId(CreateOrderIdSubmitBean mBean);
        void createOrderIdAlipay(Context context, String regionId, String ids, String payCode, String invoice, String redId, String token);
        void createOrderIdBalance(Context context, String regionId, String ids, String payCode, String invoice, String redId, String token);
        void check_submit_order_v1(Context context, String ids, String addressId, String token);
        void checkPayCode(Context context, String paycode, String iv, String token);
        /**
         * Takes only the token, so the payment being queried is not named in the call.
         */
        void checkPaypover(String token);
        //余额支付需要验证支付密码以做校验
        void verifyPay(String ids, String token);

    }
}
