/*
 * Maps a response whose data is a list of DataBean goods records, each with prices, stock and shop
 * fields plus a nested list of WarehouseGoodsWholesaleBean entries. Prices stay strings, so
 * callers must parse them before doing arithmetic.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class WhoSaleListBean implements Serializable {

    public int code;
    public String msg;
    public Object new_token;
    public int timestamp;
    public List<DataBean> data;
    public List<?> map;

    public static class DataBean {

        public String id;
        public String cat_id;
        /**
         * Several price fields sit side by side as strings; none is computed from another in this
         * type.
         */
        public String maintain_price;
        public String brand_id;
        public String sort_sn;
        public String goods_sn;
        public String is_wholesale;
        public String sort;
        public String online_min_buy_num;
        public String goods_id;
        public String goods_name;
        public String goods_thumb;
        public String goods_spec;
        public String shop_price;
        public String purchase_price;
        public String status;
        public String goods_unit;
        public String goods_video;
        public String shop_id;
        public String dealer_price;
        public String agent_two_price;
        public String agent_one_price;
        public String is_ad;
        public String sales_volume;
        public String goods_number;
        public String city_name;
        public String storage_location;
        public String audit_status;
        public Object audit_message;
        public String brand_name;
        public String shop_name;
        /**
         * Numeric here, while HomeMainItemBean keeps is_free_shipping as a string.
         */
        public int is_free_shipping;
        public String warehouse_id;
        /**
         * Nested entries, each pairing a warehouse id and a goods id with a quantity and a price.
         */
        public List<WarehouseGoodsWholesaleBean> warehouse_goods_wholesale;


        public static class WarehouseGoodsWholesaleBean {

            public String add_time;
            public String id;
            public String warehouse_id;
            public String goods_id;
            /**
             * An integer quantity, so it defaults to 0 when unset, while wholesale_price stays a
             * string.
             */
            public int wholesale_num;
            public String wholesale_price;
            public String is_open;

        }
    }
}
