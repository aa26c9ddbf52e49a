/*
 * Paged response envelope for items awaiting evaluation; data holds paging values and a
 * RemainEvaluateItemBean list.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待评价
 */

public class RemainEvaluateBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public List<?> map;
    public int timestamp;

    /**
     * Paging values here are strings except totalPage, which is an int.
     */
    public static class DataBean {
        public String currentpage;
        public String limit;
        public String p;
        public int totalPage;
        public String total;
        public List<RemainEvaluateItemBean> list;
    }
}
