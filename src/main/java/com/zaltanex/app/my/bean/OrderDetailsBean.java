/*
 * Holds one order's full detail in a single flat DataBean. It has address parts, shipping and
 * payment choices, fee and amount figures, times and flags, plus ordergoods and order_return_list
 * as two lists of OrdergoodsBean and shop_info for the shop. Almost every value is a String,
 * including money and ids, so sums and comparisons need parsing and null checks. Only
 * is_all_return and new_status are ints, and they read 0 when unset.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情信息
 */
public class OrderDetailsBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        /**
         * Ids, statuses and flags are strings, so compare them with equals on text, e.g.
         * "1".equals(order_status), rather than ==.
         */
        public String order_id;
        public String order_sn;
        public String order_status;
        public String shipping_status;
        public String consignee;
        public String country;
        public String province;
        public String city;
        public String district;
        public String street;
        public String address;
        public String zipcode;
        public String tel;
        public String mobile;
        public String email;
        public String best_time;
        public String sign_building;
        public String postscript;
        public String shipping_id;
        public String shipping_name;
        public String pay_id;
        public String pay_name;
        public String how_oos;
        public String how_surplus;
        public String pack_name;
        public String card_name;
        public String card_message;
        public String inv_payee;
        public String inv_content;
        /**
         * Money fields are strings. Converting with new BigDecimal(goods_amount) keeps exact
         * decimals, but a null value throws NullPointerException and an empty one throws
         * NumberFormatException, so check first.
         */
        public String goods_amount;
        public String shipping_fee;
        public String insure_fee;
        public String pay_fee;
        public String pack_fee;
        public String card_fee;
        public String money_paid;
        public String surplus;
        public String integral;
        public String integral_money;
        public String bonus;
        public String order_amount;
        public String add_time;
        public String confirm_time;
        public String pay_time;
        public String shipping_time;
        public String invoice_no;
        public String extension_code;
        public String to_buyer;
        public String pay_note;
        public String agency_id;
        public String inv_type;
        public String tax;
        public String is_separate;
        public String parent_id;
        public String discount;
        public String is_delete;
        public String is_settlement;
        public String is_zc_order;
        public String coupons;
        public String drp_is_separate;
        public String froms;
        public String shipping_code;
        public String ru_id;
        public String supplier_id;
        public String is_single;
        public String points_goods_id;
        public String send_erp;
        public String zc_goods_id;
        public String is_profits;
        public String logic_state;
        public String redpacks;
        public String finish_points_num;
        public String points_num;
        public String goods_img;
        public String goods_name;
        /**
         * Both lists use OrdergoodsBean, which holds order line fields and return fields alike, so
         * one type serves ordered goods and returned goods.
         */
        public List<OrdergoodsBean> ordergoods;
        public List<OrdergoodsBean> order_return_list;
        /**
         * Typed Object so any value shape fits; test its runtime type before casting.
         */
        public Object sign_time;
        public String main_order_id;
        public String point_id;
        public String user_id;
        public String pay_status;
        public String auto_delivery_time;
        public String bonus_id;
        public String card_id;
        public String dealer_amount;
        public String discount_all;
        public String exchange_time;
        public String expiry_time;
        public String extension_id;
        public String from_ad;
        public String from_touch_mad;
        public String goods_number;
        public String goods_unit;
        public String invoice_file;
        /**
         * is_all_return and new_status are the only ints in DataBean, and an unset one reads 0.
         */
        public int is_all_return;
        public String is_order_invoice;
        public String is_return_btn_hide;
        public String is_return_goods;
        public String maintain_amount;
        public int new_status;
        public String offline_sale_user;
        public String offline_store_id;
        public String offline_store_sale;
        public String order_status_str;
        public String pack_id;
        public String referer;
        public String region_name;
        public String shipping_datestr;
        /**
         * shipping_type is a string here, unlike the int in OrderBean.DataBean.DeliveryOrderBean.
         */
        public String shipping_type;
        public ShopInfoBean shop_info;

        /**
         * Distinct from OrderItemBean.ShopInfoBean, which has two more fields, so the two types
         * are not interchangeable.
         */
        public static class ShopInfoBean implements Serializable {
            public String shop_name;
            public String shop_title;
        }
    }
}
