/*
 * Holds one goods entry in which every field, including prices, counts and ids, is a String.
 */
package com.zaltanex.app.home.hotcake.bean;

import java.io.Serializable;


public class HotCakeBurstingGoodsItemBean implements Serializable {

    public String goods_id;
    public String goods_thumb;
    public String goods_number;
    public String goods_name;
    public String distance;
    /**
     * Prices must be parsed before comparing them: as strings, "10" sorts before "9.5".
     */
    public String shop_price;
    public String dealer_price;
    public String maintain_price;
    public String purchase_price;
    public String market_price;
    public String wg_id;
    public String status;
    public String warehouse_id;
    public String city;
    public String province;
    public String  is_free_shipping;
    public String  city_name;
    public String  sales_volume;


}
