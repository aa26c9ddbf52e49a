/*
 * One row of an order list, holding the order's identity and status, shop_info, one goods summary,
 * and an ordergoods list of OrdergoodsBean for the line items. ShopInfoBean is declared between
 * fields, but order_amount and the goods fields after it still belong to OrderItemBean itself.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class OrderItemBean implements Serializable {
    /**
     * is_bargain and goods_num are ints and read 0 when unset; the other fields are strings.
     */
    public int is_bargain;
    public String is_return_btn_hide;
    public String goods_spec;
    public String shipping_code;
    public String shipping_name;
    public String shipping_status;


    public String shop_id;
    public String goods_id;
    public int goods_num;
    public String activity_id;
    public String count_num;
    public String ru_id;
    public String is_return_goods;
    public String goods_unit;


    public String order_id;
    public String order_sn;
    public String add_time;
    public String order_status;
    public String order_status_str;
    public String pay_time;
    public String pay_status;

    public ShopInfoBean shop_info;


    /**
     * Carries warehouse fields that OrderDetailsBean.DataBean.ShopInfoBean lacks.
     */
    public static class ShopInfoBean implements Serializable{
        public String shop_name;
        public String shop_title;
        public String warehouse_name;
        public String warehouse_city_name;
    }


    public String order_amount;

    public String goods_price;
    public String goods_name;
    public String goods_sn;
    public String goods_thumb;


    public List<OrdergoodsBean> ordergoods;
}
