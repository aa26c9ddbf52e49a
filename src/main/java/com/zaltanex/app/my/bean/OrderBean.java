/*
 * Response holder for an order list. Its data holds the rows as OrderItemBean entries, plus one
 * DeliveryOrderBean and pack and logistics strings. limit and p are ints that default to 0, while
 * total is a string.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;
    public static class DataBean implements Serializable {

        public DeliveryOrderBean delivery_order;
        public String add_time;
        public String pack_add_time;
        public String pack_state;
        public String pack_user_name;
        public String logistics_name;
        public String total;
        public int limit;
        public int p;
        public String telephone;
        /**
         * pack_images and shipping_image are lists of strings here, whereas
         * DeliveryOrderBean.shipping_image is a single string.
         */
        public List<String> pack_images;
        public List<String> shipping_image;
        public List<OrderItemBean> list;
        public static class DeliveryOrderBean implements Serializable {

            public String delivery_id;
            public String shipping_name;
            public String shipping_id;
            public String invoice_no;
            public String add_time;
            /**
             * shipping_type is an int here but a string in OrderDetailsBean.DataBean.
             */
            public int shipping_type;
            public String shipping_image;
        }
    }
}
