/*
 * One order summary: ids, status codes, amounts and times all as strings, the shop's name and
 * title, and its goods as OrdergoodsBean entries.
 */
package com.zaltanex.app.news.bean;

import com.zaltanex.app.my.bean.OrdergoodsBean;

import java.io.Serializable;
import java.util.List;

public class ComplaintAdviceItemBean implements Serializable {

    public String order_id;
    public String order_sn;
    /**
     * Three raw status fields travel alongside order_status_str; nothing here keeps them
     * consistent with each other.
     */
    public String order_status;
    public String shipping_status;
    public String pay_status;
    public String order_status_str;
    public String ru_id;
    public String add_time;
    public String shipping_time;
    public String shipping_code;
    public String order_amount;
    public String pay_time;
    public String shipping_name;
    public String receiving_time;
    public ShopInfoBean shop_info;
    public List<OrdergoodsBean> ordergoods;
    /**
     * Static nested holder so the shop's two text fields are read as one object through shop_info.
     */
    public static class ShopInfoBean implements Serializable {
        public String shop_name;
        public String shop_title;
    }

}
