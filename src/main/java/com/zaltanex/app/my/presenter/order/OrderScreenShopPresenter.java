/*
 * Loads the shop list used for order filtering and passes it to IOrderScreenShopModel, dropping
 * the result when either the bean or the model is null.
 */
package com.zaltanex.app.my.presenter.order;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.order.OrderScreenShopBean;
import com.zaltanex.app.my.model.order.IOrderScreenShopModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OrderScreenShopPresenter extends BasePresenter {
    Context mContext;
    IOrderScreenShopModel orderModel;
    public OrderScreenShopPresenter(IOrderScreenShopModel orderModel) {
        this.orderModel=orderModel;
    }

    /**
     * Leaves orderModel null; getOrderScreenData still sends the request, and its onNext skips
     * delivery.
     */
    public OrderScreenShopPresenter() {

    }

    LoadingDialog loadingDialog;
    public void getOrderScreenData(String token){
        HttpUtils.requestOrderScreenByPost(token, new BaseSubscriber<OrderScreenShopBean>() {
            @Override
            public void onCompleted() {
            }

            // Overridden with an empty body and without super.onError, so BaseSubscriber's error
            // handling does not run and failures reach neither the user nor the model.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(OrderScreenShopBean OrderScreenShopBean) {
                if (OrderScreenShopBean == null) return;
                if (orderModel!=null) {
                    orderModel.onShopSuccess(OrderScreenShopBean);
                }
            }
        });

    }
}
