/*
 * Describes one coupon: identifiers, name, title, money and man values, start and end times, type,
 * usage limits, the goods, categories and users it applies to, review state and an activity image.
 * Every field is a String, so amounts and times must be parsed by the caller. The class has no
 * behaviour of its own.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class CouponsBean implements Serializable{

    public String cou_id;
    public String cou_name;
    public String cou_title;
    public String cou_money;
    public String cou_man;
    public String cou_start_time;
    public String cou_end_time;
    public String cou_intro;
    public String cou_type;
    public String cou_get_man;
    public String cou_user_num;
    public String cou_goods;
    public String cou_ok_goods;
    public String cou_ok_cat;
    public String cou_ok_user;
    public String spec_cat;
    public String cou_total;
    public String cou_order;
    public String cou_add_time;
    public String ru_id;
    public String start_time;
    public String end_time;
    public String review_status;
    public String review_content;
    public String activity_thumb;

}
