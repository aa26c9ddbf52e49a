/*
 * Holds one entry's shop, amount, count, audit, review and time fields, with every value a string.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

public class OpenRedBaoItemBean implements Serializable {

    public String red_id;
    public String ru_id;
    public String shop_name;
    public String red_name;
    public String red_amount;
    public String red_number;
    public String logo_thumb;
    public String red_surplus;
    public String red_get_number;
    public String audit_status;
    public String review_status;
    public String audit_content;
    public String use_start_time;
    public String use_end_time;
    public String start_time;
    public String end_time;
    public String add_time;
    public String red_used_number;
    /**
     * The bounds and the average are strings, so parse them before comparing; as text, 10 sorts
     * before 9.
     */
    public String red_min;
    public String red_max;
    public String red_aver;
    public String review_content;
    public String red_limit_click;
    public String audit_user;
}
