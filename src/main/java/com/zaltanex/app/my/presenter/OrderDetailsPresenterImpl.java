/*
 * Fetches order details, checks payment settings and checks a pay code, forwarding each reply to
 * the attached view. getOrderDetailsData and order_detail both end in showUpdateData, and
 * other_order_detail and checkPaypover both end in checkPaypover, so the view gets the same
 * callback whichever request served it. attachView and detachView manage the single mView
 * reference, which every onNext checks for null.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.my.bean.OrderDetailsBean;
import com.zaltanex.app.my.model.OrderDetailsContract;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OrderDetailsPresenterImpl implements OrderDetailsContract.Presenter {

    private OrderDetailsContract.View mView;

    @Override
    public void attachView(OrderDetailsContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getOrderDetailsData(String orderId, String token) {
        // This method and order_detail both take an order id and a token and deliver an
        // OrderDetailsBean; only the HttpUtils call differs.
        HttpUtils.requestOrderDetailsByPost(orderId, token, new BaseSubscriber<OrderDetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OrderDetailsBean orderDetailsBean) {
                // The null check drops replies that arrive after detachView.
                if (mView != null) {
                    mView.showUpdateData(orderDetailsBean);
                }
            }
        });
    }

    @Override
    public void other_order_detail(String orderId,String token) {
        // The reply is parsed as CheckPaypoverBean and routed to the view's checkPaypover, the
        // same path as checkPaypover below.
        HttpUtils.other_order_detail(orderId, token,new BaseSubscriber<CheckPaypoverBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CheckPaypoverBean checkPaypoverBean) {
                if (mView != null) {
                    mView.checkPaypover(checkPaypoverBean);
                }
            }
        });
    }

    @Override
    public void order_detail(String orderId,String token) {
        HttpUtils.order_detail(orderId, token,new BaseSubscriber<OrderDetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OrderDetailsBean orderDetailsBean) {
                if (mView != null) {
                    mView.showUpdateData(orderDetailsBean);
                }
            }
        });
    }

    @Override
    public void checkPaypover(String token) {
        // Takes only the token, yet gives the same bean type and view callback as
        // other_order_detail.
        HttpUtils.requestgetCheckPaypoverByPost(token, new BaseSubscriber<CheckPaypoverBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CheckPaypoverBean checkPaypoverBean) {
                if (mView != null) {
                    mView.checkPaypover(checkPaypoverBean);
                }
            }
        });
    }

    @Override
    public void checkPayCode(String paycode, String iv,String token) {
        // iv and token are forwarded as given. The result goes to checkPayCodeBean.
        HttpUtils.requestgetCheckPayCodeByPost(paycode,iv,token, new BaseSubscriber<CheckPayCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CheckPayCodeBean checkPayCodeBean) {
                if (mView != null) {
                    mView.checkPayCodeBean(checkPayCodeBean);
                }
            }
        });
    }
}
