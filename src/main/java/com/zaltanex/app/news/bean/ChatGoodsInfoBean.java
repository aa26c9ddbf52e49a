/*
 * Response wrapper carrying one goods record in data, alongside code, msg and timestamp.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class ChatGoodsInfoBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public int timestamp;

    /**
     * Every price, count and id here is a String, so callers must parse before arithmetic; the
     * shop, purchase, dealer, maintain and two agent prices are separate values with no relation
     * enforced.
     */
    public static class DataBean implements Serializable {

        public String goods_brand;
        public String goods_price;
        public String goods_id;
        public String shop_price;
        public String goods_img;
        public String store_id;
        public String goods_number;
        public String goods_sn;
        public String warehouse_id;
        public String goods_name;
        public String goods_spec;
        public String user_id;
        public String purchase_price;
        public String agent_two_price;
        public String agent_one_price;
        public String dealer_price;
        public String maintain_price;
    }
}
