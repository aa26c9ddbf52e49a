/*
 * Paged response envelope; data holds a UnuseFundsManagItemBean list with int limit and p and a
 * string total.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class UnuseFundsManagBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public List<?> map;
    public int timestamp;

    public static class DataBean {
        public List<UnuseFundsManagItemBean> list;
        public int limit;
        public int p;
        public String total;
    }
}
