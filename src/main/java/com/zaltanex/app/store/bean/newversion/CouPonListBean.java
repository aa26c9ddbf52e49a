/*
 * Holds a coupon list result: a status code, a message, a new_token string, an int timestamp and a
 * list of DataBean coupon entries. In those entries, amounts, thresholds and dates are all
 * Strings, and only is_get is numeric.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;
import java.util.List;

public class CouPonListBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    /**
     * An int holds at most 2147483647, so a timestamp in seconds fits but one in milliseconds
     * would overflow.
     */
    public int timestamp;
    public List<DataBean> data;
    /**
     * Wildcard list, so its elements read back only as Object.
     */
    public List<?> map;
    public static class DataBean implements Serializable{
        public int is_get;
        public String cou_id;
        public String cou_name;
        /**
         * Money and threshold values are text, so arithmetic needs parsing, which fails on null or
         * non-numeric strings.
         */
        public String cou_money;
        public String cou_man;
        public String cou_start_time;
        public String cou_end_time;
        public String cou_goods_type;
        public String audit_status;
        public String review_status;
        public String red_money;
        public String red_min;
        public String red_max;
        public String red_aver;
        public String red_get_number;
        public String red_surplus;
        public String red_used_number;
        public String tag;
        public String start_time;
        public String end_time;
        public String ru_id;
        public String shop_id;
        public String red_id;
        public String review_content;
        public String use_start_time;
        public String use_end_time;
        public String add_time;
        public String cou_str;
        public String shop_name;
        public String red_limit;
        public String red_limit_click;
        public String type;
        public String red_thumb;
        public String red_name;
        public String red_number;
        public String red_amount;
        public String user_red_id;
        public String audit_content;
        public String audit_user;
    }
}
