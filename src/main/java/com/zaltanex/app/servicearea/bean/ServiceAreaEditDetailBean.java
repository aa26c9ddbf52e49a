/*
 * Result holder, with no timestamp, for the editable details of a shop: a DataBean of string
 * fields plus lists of category pairs, two image groups and bind records.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaEditDetailBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * CatSItemBean is an inner, non-static class, so building one needs an enclosing DataBean
         * instance, as in data.new CatSItemBean(name, id).
         */
        public class CatSItemBean implements Serializable {
            public String name;
            public String id;

            public CatSItemBean(String name, String id) {
                this.name = name;
                this.id = id;
            }
        }

        public String id;
        public String shop_id;
        public String earthwork_cat_parents;
        public String earthwork_cat;
        public String shop_name;
        public String shop_img;
        public String shop_linkman;
        public String shop_phone;
        public String add_time;
        public String update_time;
        public String browse_num;
        public String like_num;
        public String meal_start_time;
        public String meal_end_time;
        public String stores_address;
        public String user_id;
        public String service_meal_id;
        public String region;
        public String city;
        public String district;
        public String province;
        public String ru_le_state;
        public String is_state;
        public String lng;
        public String lat;
        public String search_words;
        public String apply_status;
        public String pay_status;
        public String setmeal_catenum;
        public String brand_logo_img;
        public String attract_goods_cat;
        public String brand_logo_name;
        public String earthwork_cat_name;
        public String cyb_user_id;
        public String cyb_service_money;
        /**
         * Here the introduction images are single strings, while the image records themselves are
         * held in img1 and img2.
         */
        public String introduce_img_one;
        public String introduce_img_two;
        /**
         * Declared as Object, so callers must check its runtime type before using it.
         */
        public Object franchise_policy;

        /**
         * Elements are the name-and-id pairs defined by CatSItemBean above, named through the full
         * enclosing class path.
         */
        public List<ServiceAreaEditDetailBean.DataBean.CatSItemBean> attract_goods_cats;
        public List<ServiceAreaEditImageBean> img1;
        public List<ServiceAreaEditImageBean> img2;
        public List<ServiceAreaEditBindBean> bind;

    }
}
