/*
 * Maps a response whose DataBean describes one item with a title, image, counters and page link,
 * and carries two lists of the same ListBean record type. ListBean is a wide flat record combining
 * order, shipping, user, points and display fields, with a nested GoodsBean for goods details.
 * Most values are strings; only is_ad is numeric. A handful of fields have getters and setters
 * while every field also stays public, so both routes reach the same storage.
 */
package com.zaltanex.app.home.bean;

import com.zaltanex.app.my.bean.BrowseHistoryItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecialSubjectListBean implements Serializable {

    public int code;
    public int timestamp;
    public Object new_token;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * The top-level fields are all strings; the two lists below share the ListBean type.
     */
    public static class DataBean implements Serializable {

        public String title;
        public String img_url;
        public String id;
        public String finish_goods_price;
        public String get_num;
        public String used_num;
        public String machinename;
        /**
         * Shares ListBean with list, so code that handles one list can handle the other.
         */
        public List<ListBean> activity_log;
        public String order_id;
        public String page_url;
        public List<ListBean> list;

        /**
         * A flat record spanning order, shipping, user, points and display fields. Unassigned
         * fields stay null, except bannerList and type, which start initialised.
         */
        public static class ListBean implements Serializable{

            public String order_id;
            public String order_sn;
            public String user_id;
            public String shipping_status;
            public String status;
            public String is_delete;
            public String start_time;
            public String end_time;
            public String is_first_bargain;
            public String shipping_type;
            public String sort;
            /**
             * Nested goods details; null unless assigned.
             */
            public GoodsBean goods;
            public String last_order;
            public String user_name;
            public String user_picture;
            public String bargain_price;
            public String id;
            public String mobile_phone;

            public String activity_id;
            public String add_time;
            public String add_user_id;
            public String address;
            public String city;
            public String consignee;
            public String country;
            public String cyh_partner_id;
            public String district;
            public String edit_time;
            public String edit_user_id;
            public String exchange_time;
            public String expire_time;
            public String finish_points_num;
            public String goods_id;
            public String goods_img;
            public String goods_name;
            public String goods_number;
            public String goods_unit;
            /**
             * The only int field here, so it defaults to 0 rather than null when unset.
             */
            public int is_ad;
            public String is_bind;
            public String is_plus;
            public String is_title;
            public String m_end_time;
            public String mobile;
            public String name;
            public String points_goods_id;
            public String points_num;
            public String province;
            public String receiving_time;
            public String shipping_code;
            public String shipping_id;
            public String shipping_name;
            public String shipping_time;
            public String thumb;
            /**
             * Starts as an empty ArrayList under either constructor, so reading or adding items
             * works before any assignment.
             */
            public List<BrowseHistoryItemBean> bannerList = new ArrayList<>();
            /**
             * Starts non-null, so string methods on it do not throw unless it is later set to
             * null.
             */
            public String type = "";
            public String title;
            public String price;

            /**
             * Leaves every field at its default apart from the initialised bannerList and type.
             */
            public ListBean() {
            }

            /**
             * Sets only title and price; field initializers still run first, so bannerList and
             * type are set too.
             */
            public ListBean(String title, String price) {
                this.title = title;
                this.price = price;
            }

            /**
             * These five getter and setter pairs read and write public fields, so direct field
             * access and the accessors see the same value.
             */
            public String getCyh_partner_id() {
                return cyh_partner_id;
            }

            public void setCyh_partner_id(String cyh_partner_id) {
                this.cyh_partner_id = cyh_partner_id;
            }

            public String getIs_plus() {
                return is_plus;
            }

            public void setIs_plus(String is_plus) {
                this.is_plus = is_plus;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            /**
             * Goods details for one ListBean, with every field a string, including prices, ids and
             * audit state.
             */
            public static class GoodsBean implements Serializable {
                public String id;
                public String goods_id;
                public String goods_name;
                public String goods_sn;
                public String goods_spec;
                public String goods_thumb;
                public String market_price;
                public String shop_price;
                public String shop_id;
                public String warehouse_id;
                public String rt_id;
                public String sort;
                public String add_time;
                public String add_user_id;
                public String audit_status;
                public String audit_time;
                public String audit_user_id;
            }
        }
    }
}
