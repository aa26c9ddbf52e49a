/*
 * Serializable response wrapper for a comment result: a top-level status plus a DataBean holding
 * its own code and a single ListBean record.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class StrategyCommentResultBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        /**
         * This inner code is separate from the outer code field, and nothing here keeps the two
         * equal.
         */
        public int code;
        public ListBean list;

        public static class ListBean implements Serializable {
            public String user_id;
            public String comment_id;
            public String comment_type;
            public String id_value;
            public String user_name;
            public String ip_address;
            public String add_time;
            public String content;
            public int parent_id;
            public String status;

        }
    }
}
