/*
 * Serializable paged result of a code, message and timestamp, with data holding paging counters
 * and a list of InviteRecordItemBean entries.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;
import java.util.List;

public class InviteRecordBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public static class DataBean implements Serializable{

        public int totalPage;
        public int limit;
        public int p;
        public int currentpage;
        /**
         * total is text while the other counters are int, so it must be parsed before arithmetic.
         */
        public String total;
        public List<InviteRecordItemBean> list;
    }
}
