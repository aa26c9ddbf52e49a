/*
 * Contract presenter for the coupon screen. Once a view is attached it requests the banner pager
 * data, the coupon list for a mode and token, and coupon claims, and forwards each response to the
 * matching view method. No request overrides onError, so failures fall to BaseSubscriber.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.bean.DiscountCouponViewPagerBean;
import com.zaltanex.app.home.model.HomeCouponContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 优惠卷列表
 */
public class HomeCouponPresenterImpl implements HomeCouponContract.Presenter {

    /**
     * Set by attachView and cleared to null by detachView. Every callback below checks it for null,
     * so responses that arrive after the view is detached are dropped.
     */
    private HomeCouponContract.View mView;

    /**
     * Call this before the get methods. Attaching later does not replay results that already
     * arrived.
     */
    @Override
    public void attachView(HomeCouponContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getViewPager() {
        HttpUtils.requestCouponViewPagerByPost(new BaseSubscriber<DiscountCouponViewPagerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(DiscountCouponViewPagerBean bean) {
                if (mView != null) mView.showUpdateViewPager(bean);
            }
        });
    }

    @Override
    public void getCoupon(final String mode, String token) {
        // mode is final so the callback can pass it back with the list. This lets the view tell
        // which mode a response belongs to when several requests are in flight.
        HttpUtils.requestCouponByPostAll(mode, token, new BaseSubscriber<DiscountCouponBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(DiscountCouponBean couponBean) {
                if (mView != null) mView.showUpdateData(mode, couponBean);
            }
        });
    }

    //领取优惠卷
    @Override
    public void getReceiveCoupon(String couponid, String token) {
        // Each call sends its own request. Claiming the same id twice sends two requests, and the
        // view receives each result.
        HttpUtils.requestReceiveCouponByPost(couponid, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (mView != null) mView.showReceiveCoupon(commSuccessBean);
            }
        });
    }

}
