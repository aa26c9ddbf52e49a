/*
 * Response envelope whose payload describes one order line: order and goods identifiers, the goods
 * name and image, price, quantity and total, and the buyer's id, name and phone.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class CheckPaypoverBean implements Serializable{

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String id;
        /**
         * poper_state is the only numeric field in the payload. Every price, count and total stays
         * a String and must be parsed before any arithmetic.
         */
        public int poper_state;
        public String order_id;
        public String goods_name;
        public String goods_img;
        public String goods_price;
        public String goods_number;
        public String goods_money;
        public String user_id;
        public String user_name;
        public String phone;
    }
}
