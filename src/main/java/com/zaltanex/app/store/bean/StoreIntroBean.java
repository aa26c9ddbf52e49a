/*
 * Holds a store introduction result as a code, a message and one nested DataBean with the shop's
 * profile, counts and service-shop details. Every field is public with no accessors or checks, so
 * whatever fills an instance writes the fields directly and readers must allow for nulls.
 */
package com.zaltanex.app.store.bean;

import java.io.Serializable;
import java.util.List;

public class StoreIntroBean implements Serializable{

    public int code;
    public String msg;
    /**
     * Stays null until assigned, so readers must check it before reaching into the shop fields.
     */
    public DataBean data;

    public static class DataBean implements Serializable {

        public String shop_name;
        public String shop_logo;
        public String shop_wangwang;
        public String shop_qq;
        public String shop_address;
        public String shop_desc;
        public String shop_start;
        public String shop_flash;
        public String shop_tel;
        public int count_goods;
        public String city_name;
        public String district_name;
        public String logo_thumb;
        public String province_name;
        public int count_gaze;
        public String ru_id;
        public String gaze_status;
        public String is_im;
        public String meiqia;
        public String kf_appkey;
        /**
         * Declared as Object so it accepts any value type; callers must test its runtime type
         * before casting.
         */
        public Object certificate_img;
        public int credit_states;
        public int agent_states;
        public int count_goods_new;
        public int count_goods_promote;
        public String sales_volume;
        public int count_bonus;
        public String rec_id;
        public String shop_id;
        public String industry_name;
        public String start_time;
        public int is_service_shop;
        public int is_franchise_policy;
        /**
         * Wildcard list: elements read back as Object, and nothing but null can be added through
         * this reference.
         */
        public List<?> bonus_all;
        public StoreIntroServiceShopBean service_shop;
    }
}
