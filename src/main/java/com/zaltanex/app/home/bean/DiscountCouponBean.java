/*
 * Wraps a coupon list response: code, timestamp and msg around a list of DiscountCouponItemBean,
 * plus an untyped map list.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 今日到期优惠券的bean
 */
public class DiscountCouponBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<DiscountCouponItemBean> data;
    public List<?> map;
}
