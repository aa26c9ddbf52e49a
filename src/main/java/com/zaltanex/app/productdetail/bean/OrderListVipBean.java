/*
 * Paged response whose payload holds currentpage, totalPage and a list of orders. Each order has a
 * number, a discount, a total price, a goods count, a pay time and an id, all as Strings.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListVipBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public Object new_token;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        /**
         * Both page counters are ints that default to 0, so a payload missing them reads as page 0
         * of 0.
         */
        public int currentpage;
        public int totalPage;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String order_sn;
            public String discount_price;
            public String all_goods_price;
            public String goods_num;
            public String pay_time;
            public String order_id;
        }
    }
}
