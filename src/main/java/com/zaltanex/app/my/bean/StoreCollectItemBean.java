/*
 * One collected store entry as flat public fields: collection record ids, shop profile and display
 * settings, customer service settings, region codes and names, and status values; nearly all are
 * strings.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class StoreCollectItemBean implements Serializable {
    /**
     * Defaults to false and is kept apart from the int is_over field below.
     */
    public boolean isIndexOver;

    public String rec_id;
    public String user_id;
    public String id;
    public String shop_id;
    public String shop_name;
    public String brand_thumb;
    public String seller_money;
    public String add_time;
    public String is_attention;
    public String shop_logo;
    /**
     * One of the few numeric fields here; it defaults to 0 when not set.
     */
    public int is_over;
    public String shop_type;
    public String product_type;
    public String user_menu;
    public String mobile;
    public String seller_email;
    public String logo_thumb;
    public String site_head;
    public String street_desc;
    public String street_thumb;
    public String meiqia;
    public String sales_scope;
    public String kf_im_switch;
    public String kf_tel;
    public String kf_touid;
    public String kf_type;
    public String kf_welcomemsg;
    public String notice_mobile;
    public String kf_ww;
    public String kf_qq;
    public String seller_templates;
    /**
     * Typed Object, so a held value keeps its runtime type and callers must check it before
     * casting.
     */
    public Object shop_header;
    public Object shop_color;
    public String notice;
    public String shop_style;
    public String is_street;
    public String sort;
    public String top_time;
    public String apply;
    public String return_type;
    public String shop_log;
    public String is_free_shipping;
    public String free_shipping_notice;
    public String js_appkey;
    public String js_appsecret;
    public String kf_secretkey;
    public String is_top;
    public String shop_title;
    public String shop_keyword;
    public String shop_address;
    public String kf_logo;
    public String guanzhu_num;
    public String nfavtime;
    public String search_words;
    public String ru_id;
    public String goods_sort;
    /**
     * Region codes from country to district sit beside province_name and city_name; there is no
     * district name field.
     */
    public String country;
    public String province;
    public String city;
    public String district;
    public String province_name;
    public String city_name;
    public String warehouse_id;
    /**
     * Capitalised boolean flag defaulting to false, separate from the string status field.
     */
    public boolean Check;
    public String status;
    public String remark;
    public String templates_mode;
}
