/*
 * Describes one coupon through its cou_ text fields, with a nested UserCouponBean record in
 * user_coupon.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

/**
 * 今日到期优惠券的bean
 */
public class DiscountCouponItemBean implements Serializable {

    public String cou_id;
    public String cou_name;
    public String cou_goods;
    public String cou_ok_goods;
    public String cou_ok_cat;
    public String cou_ok_user;
    public String cou_user_num;
    public String cou_type;
    public String cou_title;
    /**
     * cou_money and cou_man are numeric text and must be parsed before any comparison or
     * arithmetic.
     */
    public String cou_money;
    public String cou_man;
    public String cou_start_time;
    public String cou_end_time;
    public String cou_add_time;
    public String cou_order;
    public String cou_get_man;
    public String cou_total;
    public String cou_intro;
    public String ru_id;
    public String spec_cat;
    public UserCouponBean user_coupon;
    public String review_status;
    public String review_content;
    public String activity_thumb;
    /**
     * is_get is the only primitive field, so it reads 0 when unset; every other field is a String
     * or a nested bean that can be null.
     */
    public int is_get;

    public static class UserCouponBean implements Serializable{
        public String uc_id;
        public String cou_id;
        public String order_id;
        public String uc_sn;
        public String is_use;
        public String user_id;
        public String is_use_time;
    }
}
