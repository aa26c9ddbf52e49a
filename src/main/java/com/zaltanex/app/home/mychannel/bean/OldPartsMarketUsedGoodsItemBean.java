/*
 * Flat record of one goods item with name, brand, shop, city, stock and several price and date
 * fields.
 */
package com.zaltanex.app.home.mychannel.bean;

import java.io.Serializable;

public class OldPartsMarketUsedGoodsItemBean implements Serializable {

    public String brand_name;
    public String goods_sn;
    public String goods_number;
    /**
     * Every price, count and date field is a String, so callers must parse it before doing
     * arithmetic or comparisons; an empty or non-numeric value fails that parsing.
     */
    public String shop_price;
    public String promote_start_date;
    public String promote_end_date;
    public String storage_location;
    public String onsale_start_date;
    public String maintain_price;
    public String purchase_price;
    public String onsale_end_date;
    public String goods_thumb;
    public String is_free_shipping;
    public String goods_name;
    public String brand_id;
    public String goods_spec;
    public String cat_id;
    public String dealer_price;
    public String onsale_price;
    public String sort_sn;
    public String ru_id;
    public String city_name;
    public String shop_name;
    public String sales_volume;
    public String goods_id;

}
