/*
 * Response holder for a rank purchase screen. Its data combines a RankBean, a UserBean, several
 * int flags and numbers, and two lists of PaysBean. PaysBean nests a list of itself, so the
 * payment options form a tree of any depth, and code that walks it must recurse or loop until data
 * is null or empty. Price-like values are strings and need parsing, while int fields read 0 when
 * unset.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class MasonryVipInfoBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int is_integral_order;
        public RankBean rank;
        public UserBean user;
        public String discounts;
        public String cyb_pricevip_money;
        public int points;
        /**
         * Same element type as pays, but the two lists are independent fields and either may be
         * null.
         */
        public List<PaysBean> list;
        public int buy_status;
        public List<PaysBean> pays;
        public int price_rank;

        public static class RankBean implements Serializable {
            public String id;
            public String name;
            public String month;
            public String price;
            public String integral;
            public String integral_point;
        }
        public static class UserBean implements Serializable {
            public String id;
            public String user_id;
            public String add_time;
            public String status;
            public String expiry_time;
            /**
             * level is an int, while the other UserBean fields, including ids and times, are
             * strings.
             */
            public int level;
        }

        public static class PaysBean implements Serializable{
            public String pay_id;
            public String pay_code;
            public String pay_name;
            public String pay_fee;
            public String pay_desc;
            public String pay_order;
            public String pay_config;
            public String is_cod;
            public String is_online;
            public String enabled;
            public String keywords;
            public String excavator_id;
            public String parent_id;
            public String excavator_icon;
            public String excavator_name;
            public String is_show;
            public String excavator_alias_name;
            public String excavator_desc;
            public String sort_order;
            public String is_recommend;
            public String parent_name;
            public String touch_icon;
            public String pinyin_keyword;
            /**
             * Self-referencing child list; a null or empty value marks a leaf.
             */
            public List<PaysBean> data;
        }
    }
}
