/*
 * Fetches the coupon list for a mode and token, and claims a single coupon by id. Each response is
 * forwarded to the HomeDiscountCouponModel given at construction. Neither request overrides
 * onError, so failures are left to BaseSubscriber.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.model.HomeDiscountCouponModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 优惠卷列表
 */
public class HomeCouponPresenter extends BasePresenter {
    private HomeDiscountCouponModel mView;

    public HomeCouponPresenter(HomeDiscountCouponModel view) {
        mView = view;
    }

    public void getCoupon(final String mode, String token) {
        HttpUtils.requestCouponByPostAll(mode, token, new BaseSubscriber<DiscountCouponBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(DiscountCouponBean couponBean) {
                // The listener is checked before forwarding. The coupon list bean is passed on
                // even if it is null.
                if (mView == null) {
                    return;
                }
                mView.onSuccessDiscountCouponData(couponBean);
            }
        });
    }

    //领取优惠卷
    public void getReceiveCoupon(String couponid, String token) {
        HttpUtils.requestReceiveCouponByPost(couponid, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                // The claim result goes straight to the listener, so the listener must be non-null
                // when the response arrives.
                mView.showReceiveCoupon(commSuccessBean);
            }
        });
    }
}
