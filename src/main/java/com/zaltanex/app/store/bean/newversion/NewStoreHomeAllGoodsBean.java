/*
 * Wraps a paged goods result whose DataBean also carries agent ranks, order and payment values, a
 * countdown and audit fields. It also holds four lists that all share
 * NewStoreHomeAllGoodsItemBean.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;
import java.util.List;

public class NewStoreHomeAllGoodsBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        /**
         * This is a String while totalPage is an int, so comparing the two first needs currentpage
         * parsed.
         */
        public String currentpage;
        public int totalPage;
        public String agent_rank;
        public String one_agent_rank;
        public String two_agent_rank;
        public String urid;
        public String mid;
        public String tree_agent_rank;
        public String pay_points;
        public int err;
        public String order_amount;
        public String effective_time;
        /**
         * A long rather than an int, so values past 2147483647, such as millisecond counts, fit
         * without overflow.
         */
        public long countdown;
        public String id;
        public String msg;
        public int contact_name;
        public int company_name;
        public String is_audit;
        public long countdate;
        public int customer_type;
        public int business_license_imgs;
        public int business_place_imgs;
        public int area;
        public int jump_state;

        public List<NewStoreHomeAllGoodsItemBean> list;
        public List<NewStoreHomeAllGoodsItemBean> order;
        public List<NewStoreHomeAllGoodsItemBean> payment;
        public List<NewStoreHomeAllGoodsItemBean> clickstate;
    }
}
