package com.zaltanex.app.home.adapter;

import android.content.Context;

/**
 * 首页优惠券的适配器: the coupon grid of CouponAllGridAdapter, shown on the home page.
 */
public class HomeDiscountCouponGvAdapter extends CouponAllGridAdapter {

    public HomeDiscountCouponGvAdapter(Context context) {
        super(context);
    }
}
