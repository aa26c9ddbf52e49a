/*
 * Carries one goods row as public fields, each held as a String, including ids, price and place
 * names.
 */
package com.zaltanex.app.home.brandpavilion.bean;

import java.io.Serializable;

public class BrandPavilionBottomGoodsItemBean implements Serializable {

    public String id;
    public String goods_id;
    public String goods_thumb;
    public String brand_name;
    public String goods_name;
    public String shop_price;
    public String city_name;
    public String province;
    public String city;
}
