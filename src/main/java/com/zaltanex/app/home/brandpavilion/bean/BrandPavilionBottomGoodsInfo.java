/*
 * Holds a server reply carrying one page of bottom goods items, with status code, message and
 * current and total page counters.
 */
package com.zaltanex.app.home.brandpavilion.bean;

import java.io.Serializable;
import java.util.List;

public class BrandPavilionBottomGoodsInfo implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<BrandPavilionBottomGoodsItemBean> list;
        public int currentpage;
        public int totalPage;
    }
}
