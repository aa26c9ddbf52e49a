/*
 * Describes one red_id record: name, counts and amounts, min and max, money, use and validity
 * times, review and audit fields, status, and the user it belongs to. Every field is a String
 * except order_id, an untyped Object, so callers parse values before any arithmetic.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class RedbagBean implements Serializable{

    public String red_id;
    public String red_name;
    public String red_number;
    public String red_amount;
    public String red_get_number;
    public String red_surplus;
    public String red_min;
    public String red_max;
    public String red_money;
    public String use_start_time;
    public String use_end_time;
    public String add_time;
    public String review_content;
    public String review_status;
    public String start_time;
    public String end_time;
    public String status;
    public String red_used_number;
    public String user_id;
    public String used_time;
    public String red_limit_click;
    public Object order_id;
    /**
     * is_used and used_time are Strings, and nothing here keeps them consistent with each other.
     */
    public String is_used;
    public String user_red_id;
    public String click_times;
    public String audit_status;
    public String audit_content;
    public String audit_user;
    public String ru_id;

}
