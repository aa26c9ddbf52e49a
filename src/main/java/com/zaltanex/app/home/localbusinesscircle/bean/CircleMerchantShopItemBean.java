/*
 * Serializable data holder for one shop row, covering ids, name, location fields, warehouse
 * fields, goods count and logo. Most values are strings; sale and sales_volume are ints, and
 * distance is an untyped Object.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import java.io.Serializable;

public class CircleMerchantShopItemBean implements Serializable{

    public String id;
    public String shop_name;
    public String sort;
    public String iscity;
    public String is_show;
    public String city;
    public String warehouse_id;
    public String lng;
    public String lat;
    public String logo_thumb;
    public int sale;
    public String ru_id;
    public String shoprz_type;
    public String warehouse_name;
    public String goods_num;
    public Object distance;
    public String warehouse_city;
    public String province;
    public String district;
    public int sales_volume;
    public String shop_address;
}
