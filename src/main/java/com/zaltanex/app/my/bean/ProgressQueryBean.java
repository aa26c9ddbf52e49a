/*
 * Response holder for a page of ProgressQueryItemBean rows. totalPage is an int, while total,
 * limit, p and currentpage are strings that must be parsed before arithmetic.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class ProgressQueryBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String total;
        public String limit;
        public String p;
        public String currentpage;
        public int totalPage;
        public List<ProgressQueryItemBean> list;
    }
}
