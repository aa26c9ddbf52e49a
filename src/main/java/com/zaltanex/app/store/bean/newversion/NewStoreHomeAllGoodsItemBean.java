/*
 * One goods record reused across NewStoreHomeAllGoodsBean's list, order, payment and clickstate
 * entries. It gathers goods, pricing, promotion, order, payment, user, warehouse, purchase-limit
 * and bank fields in one flat class. Each list fills only the fields its source sends; the rest
 * stay null, or 0 for the int fields. Almost every value is a String, so numbers and flags need
 * parsing or text comparison before use.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class NewStoreHomeAllGoodsItemBean implements Serializable{


    public String activity_id;
    public String brand_id;
    public String city;
    public String city_name;
    public String cat_id;
    public String goods_id;
    public String goods_sn;
    public String goods_name;
    public String goods_name_style;
    public String shop_name;
    /**
     * Several price fields sit side by side as text. Arithmetic needs parsing and must handle null
     * or non-numeric input, since parsing null text throws.
     */
    public String dealer_price;
    public String maintain_price;
    public String shop_price;
    public String market_price;
    public String goods_unit;
    public String goods_img;
    public String original_img;
    /**
     * Starts as an empty string instead of null, so a reader of an object where it was never set
     * still gets a non-null String.
     */
    public String goods_thumb = "";
    public String storage_location;
    /**
     * An int flag while most flags here are Strings; it holds 0 when never set.
     */
    public int is_outStock;
    public String brand_name;
    public String comments_number;
    public String sales_volume;
    public String coupon_str;
    public String delivery_str;
    /**
     * promote and onsale are ints, while is_promote and the on-sale flags are Strings, so each
     * must be checked by its own type.
     */
    public int promote;
    public String promote_price;
    public String promote_start_date;
    public String promote_end_date;
    public String is_promote;
    public int onsale;
    public String onsale_price;
    public String is_bargain;
    public String is_official;
    public String goods_spec;
    public String is_onsale;
    /**
     * is_onsale and is_on_sale are separate fields; a value set in one is not reflected in the
     * other.
     */
    public String is_on_sale;
    public String kc_notice;
    public String kc_notice_more;
    public String online_min_buy_num;
    public String rid;
    public String tid;
    public String sync_goods_time;
    public String sync_num_time;
    public String sync_price_time;
    public String purchase_price;
    public String origin_place;
    public String freight;
    /**
     * id, goods_id and item_id are independent fields, and nothing here keeps them in step.
     */
    public String id;
    public String order_id;
    public String pay_code;
    public String pay_fee;
    public String pay_order;
    public String add_time;
    public String last_update;
    public String order_sn;
    public String user_id;
    public String pay_name;
    public String pay_id;
    public String pay_config;
    public String is_cod;
    public String is_online;
    public String nickname;
    public String headimgurl;
    public String warehouse_id;
    public String warehouse_name;
    public String shipping_fee;

    public String is_new;
    public String is_hot;
    public String is_shipping;
    public String is_best;
    public String is_real;
    public String is_delete;
    public String dis_commission;
    public String order_amount;
    public String suppliers_id;
    public String bid;
    public String user_red_id;
    public String bonus_type_id;

    public String name_extend;
    public String openid;

    /**
     * Typed as Object, so the value may be any type and needs a type check before casting.
     */
    public Object is_check;
    public String user_cat;
    public String goods_number;
    public String largest_amount;

    public String pay_desc;
    public String country;
    public String goods_desc;
    public String goods_brief;
    public String goods_type;
    public String goods_product_tag;
    public String goods_erp_sn;
    public String sort_order;
    public String warranty;
    public String keywords;
    public String pinyin_keyword;
    /**
     * Dimension and weight values are text as well and need parsing before any calculation.
     */
    public String goods_height;
    public String goods_length;
    public String goods_width;
    public String goods_suttle;
    public String is_fullcut;
    public String points_num; //积分
    public String goods_volume; //体积
    public String is_volume;//限量购买
    public String xiangou_num;//限购数量
    public String xiangou_start_date;//限购开始时间
    public String xiangou_end_date;//限购结束时间
    public String goods_origin_sn;//商品自编码
    public String model_attr;
    public String model_inventory;
    public String bar_code;//商品条形码
    public String wbgoods_id;
    public String wg_id;
    public String vcode_extend;
    public String default_shipping;
    public String enabled;

    public String review_status;
    public String review_content;
    public String model_price;

    public String is_allocate;
    public String is_bursting;
    public String rank_integral;
    public String integral;
    public String extension_code;

    public String shop_type;

    public String bursting_num;
    public String is_alone_sale;
    public String seller_note;
    public String rookie_price;
    public String is_rookie;
    public String provider_name;
    public String produce_time_dsc;
    public String goods_weight;
    public String goods_shipai;
    public String click_count;
    public String linked_goods_id;
    public String group_number;
    public String sales;
    public String status;

    public String onsale_end_date;
    public String is_xiangou;
    public String comment_num;
    public String stages;
    public String stages_rate;
    public String is_distribution;
    public String onsale_start_date;
    public String give_integral;
    public String store_hot;
    public String store_best;
    public String store_new;
    public String province_name;
    public String province;
    public String item_id;
    public String bursting_start_date;
    public String bursting_num_min;

    public String is_olddisparts;
    public String bursting_end_date;
    public String is_newdisparts;
    public String desc_mobile;
    public String warn_number;
    public String amount_name;
    public String bank_number;
    public String bank_name;

}
