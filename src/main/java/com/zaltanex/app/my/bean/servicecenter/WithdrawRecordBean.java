/*
 * Serializable paged result of paging counters plus a list of WithdrawRecordItemBean rows.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;
import java.util.List;

public class WithdrawRecordBean implements Serializable{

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
         * total is text while the page counters are int, so parse it before any arithmetic.
         */
        public String total;
        public List<WithdrawRecordItemBean> list;
    }
}
