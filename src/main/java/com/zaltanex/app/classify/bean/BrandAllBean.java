/*
 * Groups one category record, a list of advertisement items and the brands, arranged as a list of
 * lists, into one object for a brand listing.
 */
package com.zaltanex.app.classify.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * DataBean and BrandBean here implement Serializable, so Java serialization of this object
 * includes data and brand.
 */
public class BrandAllBean implements Serializable {
    public DataBean data;
    /**
     * The elements are HomeMainItemBean from the home package, not the AdListBean declared below.
     */
    public List<HomeMainItemBean> ad_list;
    /**
     * Each inner list is one group of brands; for example, brand.get(1).get(0) is the first brand
     * of the second group.
     */
    public List<List<BrandBean>> brand;

    public static class DataBean implements Serializable {
        public String cat_bind_brand;
        public String cat_id;
        public String cat_name;
    }

    public static class AdListBean implements Serializable {
        public String ad_code;
        public String ad_url;
        public String ad_appletlink;
        public String ad_type;
        public String para_id;
        public String para_name;
    }

    public static class BrandBean implements Serializable {

        public String brand_name;
        public String brand_logo;
        public String is_introduce;
        public String brand_id;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every BrandBean
         * built here needs all four strings.
         */
        public BrandBean(String brand_name, String brand_logo, String is_introduce, String brand_id) {
            this.brand_name = brand_name;
            this.brand_logo = brand_logo;
            this.is_introduce = is_introduce;
            this.brand_id = brand_id;
        }
    }


}
