/*
 * Maps a response whose DataBean mixes summary figures with a list of browse-history items from
 * the my.bean package. The figures are all strings, so callers must parse them before doing
 * arithmetic.
 */
package com.zaltanex.app.home.bean;

import com.zaltanex.app.my.bean.BrowseHistoryItemBean;

import java.io.Serializable;
import java.util.List;

public class IndexHistoryListBean implements Serializable {

    public int code;
    public int timestamp;
    public Object new_token;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        /**
         * Counts and amounts are strings; an absent value stays null rather than zero.
         */
        public String order_num;
        public String apply_amount;
        public String original_order_amount;
        public String user_count;
        public String receipt_amount;
        public String video_count;

        public String expire_user;
        /**
         * Holds BrowseHistoryItemBean records defined in the my.bean package.
         */
        public List<BrowseHistoryItemBean> list;

        public static class ListBean implements Serializable {
            public String id;
            public String goods_id;
            public String user_id;
            public String goods_name;
            public String goods_price;
            public String goods_thumb;
            public String add_time;
            public String shop_id;
            public String warehouse_id;
            public String shop_name;
            public String city_name;
        }

    }
}
