/*
 * Models a response whose data carries a list of goods, a company's chosen excavator types, a
 * brand list and the total, p and limit numbers, while map holds a cat with an id and a name. Only
 * the outer class implements Serializable and its nested classes do not, so Java serialization
 * throws NotSerializableException whenever data or map is non-null. ListBean, CompanyChoiceBean
 * and BrandListBean each describe one element shape, and the two nested ExcavatorListBean classes
 * are separate types.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class ComponyBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public DataBean data;
    public MapBean map;
    /**
     * Typed as Object, so callers must check its runtime type before use.
     */
    public Object new_token;

    public static class DataBean {

        /**
         * total is a string while p and limit are ints, so any numeric use of total needs parsing
         * first, for example Integer.parseInt("45").
         */
        public String total;
        public int p;
        /**
         * Fully qualified to the home package's ProductItemBean; the simple name would resolve to
         * the classify ProductItemBean in this package instead.
         */
        public List<com.zaltanex.app.home.bean.productscreen.ProductItemBean> list;
        public CompanyChoiceBean company_choice;
        /**
         * This is an int here, while ListBean.is_joinalliance is a String.
         */
        public int is_joinalliance;
        public int limit;
        public List<DataBean.BrandListBean> brand_list;

        /**
         * One goods record: most prices are strings, while promote_price and several flags are
         * ints.
         */
        public static class ListBean {

            public String goods_id;
            public String goods_sn;
            public String cat_id;
            public String goods_name;
            public String shop_price;
            public String market_price;
            public String maintain_price;
            public int promote_price;
            public Object promote_start_date;
            public Object promote_end_date;
            public String goods_thumb;
            public Object is_promote;
            /**
             * is_outStock (an int) and is_outstock (a String, below) are separate fields that
             * differ only in letter case.
             */
            public int is_outStock;
            public String sales;
            public int is_onsale;
            public int is_video;
            public int is_bargain;
            public String goods_video;
            public String is_official;
            public int is_specoal;
            public int is_bursting;
            public String online_min_buy_num;
            public String dealer_price;
            public String purchase_price;
            public String agents_price;
            public String agent_one_price;
            public String agent_two_price;
            public String active_price;
            public String bursting_price;
            public String sale_number;
            public String kc_notice;
            public String kc_notice_more;
            public String ykc_notice;
            public String wkc_notice;
            public String s_ykc_notice;
            public String s_wkc_notice;
            public String s_ykc_notice_status;
            public String s_wkc_notice_status;
            public String ykc_notice_status;
            public String wkc_notice_status;
            public String brand_name;
            public String brand_id;
            public String goods_spec;
            public String goods_unit;
            public String shop_id;
            public String wg_id;
            public String goods_number;
            public String warehouse_id;
            public String delivery_str;
            public String coupon_str;
            public String is_advert;
            public String shop_name;
            public String onsale_start_date;
            public String onsale_end_date;
            public String onsale_activity_status;
            public String bursting_start_date;
            public String bursting_end_date;
            public String bursting_activity_status;
            public String warehouse_name;
            public String city_name;
            public int is_buy;
            public String sort_sn;
            public String free_shipping_tag;
            public int is_free_shipping;
            public String free_shipping_notice;
            public int is_give;
            public String cat_name;
            public String offline_id;
            public String goods_sort;
            public String is_bursting_min_buy_num;
            public String rookie_price;
            public String wpbbradn_id;
            public int is_rookie;
            public String is_joinalliance;
            public String is_outstock;
            public String status;
            public List<?> warehouse_goods_wholesale;
            /**
             * This refers to ListBean.ExcavatorListBean below, not the class inside
             * CompanyChoiceBean, because the name resolves to the nearest enclosing nested class.
             */
            public List<ExcavatorListBean> excavator_list;

            public static class ExcavatorListBean {

                public String excavator_id;
                public String excavator_name;
                public String parent_id;
                public String pinyin_keyword;
                public String keywords;
                public String sort_order;
                public String is_show;
                public String is_recommend;
                public String excavator_icon;
                public String touch_icon;
                public String excavator_desc;

            }
        }

        public static class CompanyChoiceBean {

            public String cc_id;
            public String user_id;
            public String company_name;
            public String spec_excavator;
            public String check_excavator_id;
            public String add_time;
            public String add_admin_id;
            public String add_user_name;
            public String edit_time;
            public String edit_admin_id;
            public String edit_user_name;
            public String shop_id;
            /**
             * This resolves to CompanyChoiceBean.ExcavatorListBean, which has parent_name and
             * isCheck instead of the longer field set in ListBean's version.
             */
            public List<ExcavatorListBean> excavator_list;

            public static class ExcavatorListBean {

                public String excavator_id;
                public String excavator_name;
                public String parent_id;
                public String parent_name;
                /**
                 * Defaults to false until code sets it.
                 */
                public boolean isCheck;
            }
        }

        public static class BrandListBean {

            public String id;
            public String brand_name;
            public String brand_id;
            /**
             * Defaults to false until code sets it.
             */
            public boolean isCheck;
        }
    }

    public static class MapBean {

        public CatBean cat;

        public static class CatBean {

            public String id;
            /**
             * name is an Object while id is a String, so callers must check the runtime type of
             * name.
             */
            public Object name;
        }
    }
}
