/*
 * Describes one goods item to send, with id, image, name, price, serial, spec, warehouse, brand,
 * stock and several price tiers, all as strings.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class SendProductBean implements Serializable {

    public String goods_id;
    public String goods_img;
    public String goods_name;
    public String goods_price;
    public String goods_sn;
    public String goods_spec;
    public String warehouse_id;
    public String goods_brand;
    public String goods_number;
    public String goods_purchase_price;
    public String goods_dealer_price;
    public String goods_maintain_price;
    public String goods_original_price;

    public SendProductBean() {
    }

    /**
     * Fills only the six core fields; warehouse_id, goods_brand, goods_number and the four extra
     * price fields stay null until set directly.
     */
    public SendProductBean(String goods_id, String goods_img, String goods_name, String goods_price, String goods_sn, String goods_spec) {
        this.goods_id = goods_id;
        this.goods_img = goods_img;
        this.goods_name = goods_name;
        this.goods_price = goods_price;
        this.goods_sn = goods_sn;
        this.goods_spec = goods_spec;
    }
}
