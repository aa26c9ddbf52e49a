/*
 * MVP contract for a coupon screen with three requests: a view-pager banner, a coupon list
 * selected by mode, and claiming one coupon. Each request has its own view callback.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.DiscountCouponBean;
import com.zaltanex.app.home.bean.DiscountCouponViewPagerBean;

public class HomeCouponContract {

    public interface View extends BaseView {
        void showUpdateViewPager(DiscountCouponViewPagerBean discountCouponViewPagerBean);

        void showUpdateData(String type, DiscountCouponBean discountCouponBean);

        void showReceiveCoupon(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getViewPager();

        void getCoupon(String mode,String token);

        /**
         * couponId comes before token; both are Strings, so a swap still compiles.
         */
        void getReceiveCoupon(String couponId, String token);


    }
}
