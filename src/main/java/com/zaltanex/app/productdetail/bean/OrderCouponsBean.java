/*
 * Coupon as attached to goods, listed by GoodsBean.coupons. is_get is the only int field, while
 * is_expired and the money and time fields are Strings.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class OrderCouponsBean implements Serializable {

    public String cou_name;
    public String cou_id;
    public String uc_id;
    public int is_get;
    public String cou_money;
    public String cou_man;
    public String cou_goods_type;
    public String cou_end_time;
    public String cou_start_time;
    public String cou_str;
    public String tag;
    public String is_expired;

}
