/*
 * Paged response envelope for collected stores; data carries paging counters and a
 * StoreCollectItemBean list.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class StoreCollectBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public List<?> map;
    public int timestamp;

    /**
     * Counters are ints, while total stays a string.
     */
    public static class DataBean {
        public int currentpage;
        public int limit;
        public int p;
        public int totalPage;
        public String total;
        public List<StoreCollectItemBean> list;

    }
}
