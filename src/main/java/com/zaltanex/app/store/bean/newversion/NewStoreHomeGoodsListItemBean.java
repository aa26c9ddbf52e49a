/*
 * One goods row of a store's home goods list, with ids, prices, promotion and on-sale dates, stock
 * and shipping fields, nearly all as Strings.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class NewStoreHomeGoodsListItemBean implements Serializable{


    public String goods_id;
    public String goods_sn;
    public String goods_name;
    public String goods_spec;
    public String brand_id;
    /**
     * These prices are text and must be parsed before they are compared or summed.
     */
    public String purchase_price;
    public String market_price;
    public String shop_price;
    public String maintain_price;
    public String goods_thumb;
    public String ru_id;
    public String warehouse_id;
    public String wg_id;
    public String storage_location;
    public String cat_id;
    public String goods_number;
    public String wpbbradn_id;
    public String add_time;
    public String status;
    public String onsale_start_date;
    public String onsale_end_date;
    public String onsale_price;
    public String promote_start_date;
    public String promote_end_date;
    /**
     * The only int field in this class. It holds 0 when never set and, unlike the String prices
     * beside it, cannot carry decimals.
     */
    public int promote_price;
    public String sort_sn;
    public String sales;
    public String dealer_price;
    public String city;
    public String is_free_shipping;
    public String sale_number;
    public String city_name;
    public String brand_name;
    public String shop_name;

    public String free_shipping_notice;
    public String goods_sort;

}
