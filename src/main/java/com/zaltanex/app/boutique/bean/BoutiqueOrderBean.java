/*
 * Describes one shop in the recommended-shop list, with its ids, address, coordinates, region
 * names, item count and logo, kept as strings.
 */
package com.zaltanex.app.boutique.bean;

import java.io.Serializable;

/**
 * BoutiqueBean 商店信息item bean
 */

public class BoutiqueOrderBean implements Serializable {

    public String id;
    public String ru_id;
    public String shop_address;
    public String lat;
    public String lng;
    public String city;
    public String district;
    public String province;
    public String shop_name;
    public String goods_num;
    public String shoprz_type;
    public String logo_thumb;
    public String is_show;
    /**
     * Typed as Object, so no numeric type is fixed here for either sales_volume or distance.
     */
    public Object sales_volume;
    public Object distance;


}
