/*
 * Flat record of a single entry. Every field except shop_name has the same name and type as a
 * field of HongBaoBean.DataBean.ListBean.RedbagBean, and shop_name matches that ListBean, so one
 * object carries an entry together with its shop name.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class HongBaoItemBean implements Serializable {
    public String red_id;
    public String red_name;
    public String red_min;
    public String red_max;
    public String red_amount;
    public String red_surplus;
    public String use_start_time;
    public String use_end_time;
    public String start_time;
    public String end_time;
    public String shop_name;
    public String red_used_number;
    public String red_get_number;
    public String status;
    public String red_limit_click;
    public String red_number;
    public String used_time;
    public String click_times;
    public String add_time;
    public String user_red_id;
    public String ru_id;
    public String user_id;
    /**
     * The only int field; when unset it reads 0.
     */
    public int near_time;
    public String rstatus;
    public String red_money;
}
