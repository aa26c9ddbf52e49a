/*
 * Holds one product entry of a store's product list, with prices, images, flags and stock notes
 * kept mostly as String fields. StoreProductScreenBean.DataBean.list carries these entries.
 */
package com.zaltanex.app.store.bean;

import java.io.Serializable;

public class StoreProductListBean implements Serializable{


    public String shop_price;
    public String goods_img;
    public String goods_thumb;
    public String goods_id;
    public String is_specoal;
    /**
     * Starts as "0.00" instead of null, so a reader of an object whose activity price was never
     * set still gets parseable price text.
     */
    public String activity_price = "0.00";
    public String is_bargain;
    public String is_bursting;
    public String is_official;
    /**
     * The only int among the flag fields; the other flags are Strings and must be compared as
     * text.
     */
    public int is_outStock;
    public String goods_name;
    public String market_price;//原价
    public String sales_volume;
    public String coupon_str;
    public String comments_number;
    public String is_free_shipping;
    public String goods_number;//数量
    public String goods_unit;//单位

    public String goods_style_name;
    public String name;
    public String count;
    public String type;
    public String is_onsale;
    public String active_price;
    public String delivery_str;
    public String online_min_buy_num;
    public String warehouse_name;
    public String review_count;

    public String goods_brief;
    public String brand_name;
    public String goods_sn;
    public String storage_location;
    public String goods_spec;
    public String kc_notice;
    public String kc_notice_more;
    public String city_name;

    public static class PicturesBean implements Serializable{

        public String img_id;
        public String img_url;
        public String thumb_url;
        public String img_desc;
    }
}
