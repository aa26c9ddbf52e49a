/*
 * One pushed message entry: push ids and text, read flag and times, plus goods, shop and price
 * details, all held as strings.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class InstationClassifyItemBean implements Serializable {

    public String id;
    public String push_rule_id;
    public String add_time;
    public String push_msg;
    public String push_name;
    public String push_type;
    public String user_id;
    /**
     * is_read is a String, so unread checks compare text rather than a boolean.
     */
    public String is_read;
    public String push_main_id;
    public String shop_id;
    public String warehouse_id;
    public String goods_price;
    public String goods_id;
    public String finish_goods_price;
    public String goods_name;
    public String goods_img;
    public String pdd_price;
    public String goods_spec;
    public String shop_name;
    public String over_time;



}
