/*
 * Callback pair for discount coupons: one delivers the coupon list, the other a claim result.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.DiscountCouponBean;

public interface HomeDiscountCouponModel {

    void onSuccessDiscountCouponData(DiscountCouponBean bean);
    void showReceiveCoupon(CommSuccessBean commSuccessBean);

}
