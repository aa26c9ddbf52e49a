/*
 * Serializable paged result holding ProfitOrderItemBean entries, with paging counters and a start
 * and end time alongside the list.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;
import java.util.List;

public class ProfitOrderBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public static class DataBean implements Serializable{

        public int p;
        public int limit;
        public String total;
        public int currentpage;
        public int totalPage;
        /**
         * Time bounds are stored as plain text; no format is checked or enforced here.
         */
        public String time_start;
        public String time_end;
        public List<ProfitOrderItemBean> list;
    }
}
