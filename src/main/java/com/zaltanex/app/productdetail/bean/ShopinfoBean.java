/*
 * Shop profile held by GoodsBean.shopinfo: name, title, keywords, region and address, chat and
 * contact settings, logos and thumbnails, themes, coordinates, sales, shipping and invoice
 * settings. Every field is a String except shop_header and shop_color, which are untyped Objects.
 * The class has no behaviour, so any parsing or fallback happens in the caller.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class ShopinfoBean implements Serializable {

    public String id;
    public String ru_id;
    public String shop_name;
    public String shop_title;
    public String shop_keyword;
    public String country;
    public String province;
    public String city;
    public String district;
    public String shop_address;
    public String street_desc;
    /**
     * The kf_ fields group the shop's chat contact settings, including kf_appkey and kf_secretkey.
     * Java serialization of this object writes those values along with every other field.
     */
    public String kf_qq;
    public String kf_ww;
    public String kf_touid;
    public String kf_logo;
    public String kf_appkey;
    public String kf_secretkey;
    public String kf_welcomemsg;
    public Object shop_header;
    public String shop_logo;
    public String brand_thumb;
    public String street_thumb;
    public String notice;
    public String kf_tel;
    public String meiqia;
    public String shop_style;
    public Object shop_color;
    public String notice_mobile;
    public String mobile;
    public String shipping_id;
    public String check_sellername;
    public String shopname_audit;
    public String seller_email;
    public String logo_thumb;
    public String kf_im_switch;
    /**
     * Coordinates appear twice, as longitude/latitude and as lng/lat. Both pairs are Strings that
     * must be parsed for numeric use, and nothing here keeps the two pairs in step.
     */
    public String longitude;
    public String latitude;
    public String lng;
    public String lat;
    public String user_menu;
    public String seller_money;
    public String sort;
    public String seller_templates;
    public String win_goods_type;
    public String is_street;
    public String tengxun_key;
    public String is_official;
    public String is_price_desc;
    public String apply;
    public String shipping_date;
    public String is_free_shipping;
    public String free_shipping_notice;
    public String js_appkey;
    public String js_appsecret;
    public String site_head;
    public String store_style;
    public String product_type;
    public String return_type;
    public String invoice_type;
    public String sales_scope;
    public String sales_volume;
    public String collect_number;
    public String goods_sort;
    /**
     * shop_id and shop_type also exist directly on GoodsBean, so the same values may be read from
     * either place.
     */
    public String shop_id;
    public String shop_type;
    public String kf_type;
    public String remark;
    public String search_words;
    public String seller_theme;
    public String status;
    public String templates_mode;
    public String wpb_goods_price_img;
}
