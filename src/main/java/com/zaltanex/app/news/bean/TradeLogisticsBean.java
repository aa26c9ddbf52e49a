/*
 * Paged response: data holds TradeLogisticsItemBean entries, the row type TradeLogisticsAdapter
 * shows, along with limit, p and total.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class TradeLogisticsBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public int limit;
        public int p;
        public int total;
        public List<TradeLogisticsItemBean> list;
    }
}
