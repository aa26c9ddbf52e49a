/*
 * Holds one goods row for a bill: ids, names, images, stock and prices, plus regional fields.
 * is_buy and area_id are ints, sel_goods_price is an untyped Object and warehouse_goods_wholesale
 * is a list. Every other field is text, so callers must parse numbers themselves. The same class
 * is reused for the nested wholesale entries.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class BillGoodsBean implements Serializable {

    /**
     * goods_id : 343
     * add_time : 1512629926
     * goods_sn :  100595
     * cat_id : 8
     * goods_name : 多尔少徐TTT吊带t恤女撞色针织条纹外穿吊带衫 半身裙连衣裙 大码女装 多色 S-XL 两完套装
     * goods_name_style :
     * goods_number : 94
     * erp_goods_id :
     * bar_code :
     * is_new : 1
     * goods_thumb : images/201712/thumb_goods_img/343_thumb_G_1512629991124.jpg
     * goods_img : images/201712/goods_img/343_P_1512629952840.jpg
     * user_cat : 0
     * brand_id : 10
     * goods_weight :
     * goods_price : 999.00
     * user_id : 245
     * aId : 222
     * isOpen :
     * goods_number_all : 300
     * is_buy : 1
     * goods_brief :
     * order_price : 1466.00
     * attr_value :
     * goods_unit : 件
     * goods_spec :
     * goods_origin_sn :
     * warn_number : 1
     * warehouse_goods_wholesale : [{"item_id":44,"attr_price":"10.00"},{"item_id":45,"attr_price":"7.00"}]
     */

    public String maintain_price;

    /**
     * Ids are text although the sample sends goods_id, cat_id and brand_id as bare numbers.
     */
    public String goods_id;

    public String add_time;

    public String goods_sn;

    public String cat_id;
    public String goods_name;

    public String goods_name_style;
    /**
     * goods_number is text, so stock checks such as comparing against warn_number need parsing
     * first.
     */
    public String goods_number;

    public String goods_erp_sn;
    public String bar_code;
    public String brand_id;

    public String goods_thumb;
    public String goods_img;

    public String goods_length;

    public String user_cat;

    public String plus_price;
    public String goods_price;

    public String user_id;
    public String aId;

    public String isOpen;
    /**
     * is_buy is an int and reads 0 when absent.
     */
    public int is_buy;
    public String goods_brief;

    public String goods_unit;

    public String goods_spec;
    public String goods_origin_sn;
    public String warn_number;


    public String dealer_price;
    public String wg_id;
    public String agents_price;
    public String wholesale_num;
    public String wholesale_price;


    public String keywords;

    public String market_price;
    public String click_count;
    public String goods_desc;
    public String desc_mobile;
    public String shop_price;
    public String is_choose;
    /**
     * sel_goods_price is an Object, so its runtime type depends on the parser and must be checked
     * before casting.
     */
    public Object sel_goods_price;
    /**
     * Entries reuse this class; the sample entries carry item_id and attr_price, and only item_id
     * has a field here.
     */
    public List<BillGoodsBean> warehouse_goods_wholesale;
    public String id;
    public String rec_id;
    public String warehouse_id;
    public String item_id;
    public String bid;
    //商品数量
    public String goods_num;
    public String goods_wait_num;
    public String ru_name;
    public String sort_order;
    public String sales_volume;
    public String province;
    public String city;
    /**
     * area_id is the only int among the regional fields; province and city are text.
     */
    public int area_id;
    public String provider_name;
    public String city_name;
    public String province_name;
}
