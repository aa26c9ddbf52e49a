/*
 * Wraps a response whose data splits brands into recom, a list of BrandRecomBean, and all, a list
 * of BrandAllBean groups.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class PinPaiBrandBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    public DataBeanX data;
    public List<?> map;

    public static class DataBeanX {
        public List<BrandRecomBean> recom;
        public List<BrandAllBean> all;
    }

}
