/*
 * Holds one product's detail record as public fields with no logic, plus three nested holders: the
 * shop record in shopinfo, image entries in goodsgallery and product summaries in new_goods. Most
 * values, prices, counts and dates included, are Strings, so any arithmetic or comparison needs
 * parsing first, and an unset one reads as null rather than zero. The few int fields read 0 when
 * unset, which cannot be told apart from a real zero.
 */
package com.zaltanex.app.productdetail.bean;

import java.util.List;

public class GoodsDetailBean {

    /**
     * goods_id is a String, so matching it against another id, such as GoodsgalleryBean.goods_id,
     * needs equals rather than ==.
     */
    public String goods_id;
    public String wpbgoods_id;
    public String goods_name;
    public String goods_sn;
    /**
     * goods_number is an int, so unlike String counts such as sales or comments_number it needs no
     * parsing.
     */
    public int goods_number;
    /**
     * Prices stay as the Strings supplied; turning one such as "12.50" into a number needs a parse
     * step that fails on null or non-numeric text.
     */
    public String market_price;
    public String shop_price;
    /**
     * shop_price_formated is held apart from shop_price; neither is derived from the other here.
     */
    public String shop_price_formated;
    public String goods_brief;
    public String goods_desc;
    public String goods_thumb;
    public String goods_img;
    public String shop_name;
    public String is_promote;
    /**
     * is_fav is an int while most is_ flags, such as is_promote, are Strings, so it is tested
     * against a number and they are tested with equals.
     */
    public int is_fav;
    public String promote_price;
    /**
     * Dates are plain Strings with no parsing or validation in this class; their format is
     * whatever the source supplied.
     */
    public String promote_start_date;
    public String promote_end_date;
    public String xiangou_start_date;
    public String xiangou_end_date;
    public String xiangou_num;
    public String warn_number;
    public int is_shipping;
    public String sales;
    public String goods_type;
    public String brand_id;
    /**
     * brand_name is typed Object, so it takes any value shape and a reader must check the runtime
     * type before casting; NewGoodsBean.brand_name is a String.
     */
    public Object brand_name;
    public String goods_height;
    public String goods_width;
    public String status;
    public String invoice_type;
    public String goods_price;
    public String goods_origin_sn;
    public String goods_erp_sn;
    public String linked_goods_id;
    public String model_attr;
    public String freight;
    public String shop_type;
    public String is_distribution;
    public String sync_num_time;
    public String sync_price_time;
    public String sync_goods_time;
    public String is_xiangou;
    public String is_fullcut;
    public String comments_number;
    public String country;
    public String province;
    public String city;
    /**
     * shopinfo is null when unset, so reaching into it needs a null check; its shop_name is a
     * separate field from the top-level shop_name.
     */
    public ShopinfoBean shopinfo;
    public String free_shipping_notice;
    public String is_free_shipping;
    public String original_img;
    public String give_integral;
    public String rank_integral;
    public String integral;
    public Object is_check;
    public String dis_commission;
    public String sales_volume;
    public String user_cat;
    /**
     * new_goods and goodsgallery are null when unset rather than empty, so iterating them needs a
     * null check.
     */
    public List<NewGoodsBean> new_goods;
    public String stages;
    public String stages_rate;
    public String group_number;
    public String bonus_type_id;
    public String click_count;
    public String goods_product_tag;
    /**
     * zhekou and jiesheng are int here but Object in NewGoodsBean, so copying between the two
     * needs a conversion.
     */
    public int zhekou;
    public int jiesheng;
    public String is_rookie;
    public String rookie_price;
    public String purchase_price;
    public String dealer_price;
    public String maintain_price;
    public String add_time;
    public String user_id;
    public String goods_suttle;
    public String is_newdisparts;
    public String is_olddisparts;
    public String default_shipping;
    public String provider_name;
    public String seller_note;
    public String is_volume;
    public String largest_amount;
    public String comment_num;
    public String sort_order;
    public String warehouse_id;
    public String ru_id;
    public String vcode_extend;
    public String name_extend;
    public String keywords;
    public List<GoodsgalleryBean> goodsgallery;
    /**
     * comment, link_goods and coupons are List<?>, so their elements come back as Object and must
     * be cast by the reader.
     */
    public List<?> comment;
    public List<?> link_goods;
    public String model_price;
    public String model_inventory;
    public String is_onsale;
    public String goods_unit;
    public String goods_spec;
    public String goods_weight;
    public String bursting_start_date;
    public String bursting_end_date;
    public String bursting_num;
    public String bursting_num_min;
    public String is_bursting;
    public String is_real;
    public String is_alone_sale;
    public String bid;
    public String goods_shipai;
    public String item_id;

    public String bar_code;
    public int is_invoice;
    public String goods_length;

    /**
     * is_on_sale is a separate field from is_onsale; setting one leaves the other unchanged, so a
     * reader must use the one its source fills.
     */
    public String is_on_sale;
    public String cat_id;
    public String city_name;
    public List<?> coupons;
    public String desc_mobile;
    public String extension_code;
    public String goods_name_style;
    public String goods_volume;
    public String is_allocate;
    public String is_best;
    public String is_delete;
    public String is_hot;
    public String is_joinalliance;
    public String is_new;
    public String last_update;
    public String onsale_end_date;
    public String onsale_price;
    public String onsale_start_date;
    public String origin_place;
    public String pinyin_keyword;
    public String province_name;
    public String review_content;
    public String review_status;
    public String shipping_fee;
    public String storage_location;
    public String store_best;
    public String store_hot;
    public String store_new;
    public String suppliers_id;
    public String tid;
    public String warehouse_name;
    public String warranty;
    public String wg_id;

    /**
     * One image entry; its URL fields get no check here that they are set or well formed, and its
     * three Object fields need a type check before use.
     */
    public static class GoodsgalleryBean {

        public String img_id;
        public String img_url;
        public String img_desc;
        public String thumb_url;
        public String img_original;
        public Object single_id;
        public Object dis_id;
        public Object front_cover;
        public String external_url;
        public String goods_id;
    }

    /**
     * Coordinates appear twice, as lat/lng and latitude/longitude, and country, province and city
     * repeat the outer fields; all are independent Strings that nothing here keeps in step.
     */
    public static class ShopinfoBean {

        public String id;
        public String ru_id;
        public String shop_name;
        public String shop_title;
        public String shop_keyword;
        public String shop_address;
        public String seller_email;
        public String kf_qq;
        public String kf_ww;
        public String meiqia;
        public String kf_touid;
        public String kf_logo;
        public String kf_welcomemsg;
        public String kf_appkey;
        public String kf_secretkey;
        public String brand_thumb;
        public String street_thumb;
        public String shipping_id;
        public String country;
        public String province;
        public String city;
        public String notice;
        public String sort;
        public String site_head;
        public String check_sellername;
        public String street_desc;
        public String user_menu;
        public String seller_theme;
        public String shop_style;
        public String notice_mobile;
        public String seller_templates;
        public String templates_mode;
        public String invoice_type;
        public String kf_tel;
        public String tengxun_key;
        public String apply;
        public String search_words;
        public Object shop_header;
        public Object shop_color;
        public String kf_im_switch;
        public String kf_type;
        public String shipping_date;
        public String sales_scope;
        public String is_street;
        public String win_goods_type;
        public String seller_money;
        public String collect_number;
        public String district;
        public String free_shipping_notice;
        public String goods_sort;
        public String is_free_shipping;
        public String js_appkey;
        public String js_appsecret;
        public String lat;
        public String latitude;
        public String lng;
        public String logo_thumb;
        public String longitude;
        public String mobile;
        public String product_type;
        public String remark;
        public String return_type;
        public String sales_volume;
        public String shop_logo;
        public String shop_type;
        public String shopname_audit;
        public String status;
        public String store_style;
    }

    /**
     * Uses id and name where the outer class uses goods_id and goods_name, so mapping one to the
     * other means copying field by field.
     */
    public static class NewGoodsBean {

        public String id;
        public String name;
        public String short_name;
        public String brief;
        public String comments_number;
        public String sales_volume;
        public String is_promote;
        public String shop_price;
        public String market_price;
        public String promote_price;
        public String thumb;
        public String goods_img;
        public String shop_name;
        public Object zhekou;
        public Object jiesheng;
        public String brand_name;
    }
}
