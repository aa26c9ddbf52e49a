package com.zaltanex.app.home.bean;

import java.io.Serializable;

/**
 * function:最新求购
 */

public class HomeBottomGoodsInfoItemBean implements Serializable {
    /**
     * goods_id : 557
     * goods_sn : 01B12-00342
     * goods_name : 配件，持久牌液压泵
     * warehouse_id : 1
     * cat_id : 0
     * city_name : 杭州市
     * city : 80
     * shop_price : 3210.00
     * market_price : 4850.00
     * maintain_price : 10.00
     * status : 11
     * free_shipping_notice :
     * promote_price : 69
     * purchase_price : 0.00
     * promote_start_date : 0
     * promote_end_date : 0
     * onsale_start_date : 0
     * onsale_end_date : 0
     * brand_id : 0
     * is_free_shipping :
     * goods_thumb : images/201306/thumb_img/557_thumb_G_1370588293230.jpg^l:ww,s:0,d:F
     * storage_location :
     * goods_sort :
     * goods_number : 1
     * brand_name :
     * shop_name : 自营
     * sort_sn : 1000
     * dealer_price : 3099.00
     * wpbbradn_id : 441
     * sale_number : 0
     * sales : 0
     * onsale_price : 0.00
     * wg_id :
     * ru_id : 0
     * goods_spec : <等待报价>
     */

    public String goods_id;
    public String goods_sn;
    public String goods_name;
    public String warehouse_id;
    public String cat_id;
    public String city_name;
    public String city;
    /**
     * shop_price, market_price and dealer_price are decimal strings, e.g. "3210.00", "4850.00" and
     * "3099.00".
     */
    public String shop_price;
    public String market_price;
    public String maintain_price;
    public String status;
    public String free_shipping_notice;
    /**
     * The only numeric price. The sample sends 69 with no quotes or decimals.
     */
    public int promote_price;
    public String purchase_price;
    public String promote_start_date;
    public String promote_end_date;
    public String onsale_start_date;
    public String onsale_end_date;
    /**
     * A String here, though the sample sends a bare 0.
     */
    public String brand_id;
    public String is_free_shipping;
    public String goods_thumb;
    public String storage_location;
    public String goods_sort;
    public String goods_number;
    /**
     * Object, so any JSON value type maps. Cast only after checking the runtime type.
     */
    public Object brand_name;
    public String shop_name;
    public String sort_sn;
    public String dealer_price;
    public String wpbbradn_id;
    public String sale_number;
    public String sales;
    public String onsale_price;
    public String wg_id;
    public String ru_id;
    /**
     * Can hold angle brackets, as in "<等待报价>".
     */
    public String goods_spec;
}
