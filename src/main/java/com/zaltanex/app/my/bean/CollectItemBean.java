package com.zaltanex.app.my.bean;

import java.io.Serializable;

/**
 * Favourite goods row; every field is kept as text.
 */
public class CollectItemBean implements Serializable {
    /**
     * goods_id : 6393
     * goods_name : PORSCHE DESIGN CHRONOTIMER 3D  Ⅲ 腕表 6393
     * goods_thumb : images/201806/goods_img/3_P_1527561191695.jpg
     * shop_price : 88801.00
     * nfavtime : 2018-07-11
     * warehouse_id : 31
     */

    public String goods_id;
    public String goods_name;
    public String goods_thumb;
    public String shop_price;
    /**
     * Date text, kept unparsed.
     */
    public String nfavtime;
    public String warehouse_id;
}
