/*
 * Models a response that groups records by shop. The top level carries code, msg and timestamp
 * beside data; data holds three total strings and a list of shops, and each shop holds its own
 * list of RedbagBean entries. Reaching one entry takes bean.data.list.get(i).redbag.get(j), and
 * any link on that path is null when the value was never set. Every class here only holds public
 * fields and has no logic, so nothing checks the values.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class HongBaoBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    /**
     * Wildcard element type, so items can only be read as Object.
     */
    public List<?> map;
    /**
     * Typed Object so any value shape fits, and callers must test its runtime type before casting.
     */
    public Object new_token;

    public static class DataBean implements Serializable {

        /**
         * Totals are kept as strings, so arithmetic needs parsing first, and the caller must
         * handle a null or non-numeric value.
         */
        public String total1;
        public String total2;
        public String total3;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String shop_name;
            public String shop_logo;

            public List<RedbagBean> redbag;


            public static class RedbagBean implements Serializable {
                public String red_id;
                public String red_name;
                public String red_min;
                public String red_max;
                /**
                 * Amount, limit and count fields are strings; near_time is the only int in this
                 * class.
                 */
                public String red_amount;
                public String red_thumb;
                public String start_time;
                public String end_time;
                public String red_surplus;
                public String rstatus;
                public String type;
                public String red_used_number;
                public String red_get_number;
                public String used_time;
                public String use_start_time;
                public String use_end_time;
                public String add_time;
                public String status;
                public String red_limit;
                public String red_money;
                public String red_limit_click;
                public String red_number;
                public String tag;
                /**
                 * An int left unset stays 0, so an absent value and a real 0 cannot be told apart.
                 */
                public int near_time;
                public String ru_id;
                public String user_red_id;
                public String is_used;
                public String user_id;
                public String order_id;
                public String is_expired;
                public String click_times;
                public String audit_user;
                public String audit_content;
                public String audit_status;
                public String review_status;
                public String review_content;
                public String shop_id;


            }
        }
    }
}
