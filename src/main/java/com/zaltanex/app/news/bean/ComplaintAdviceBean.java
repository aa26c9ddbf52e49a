/*
 * Paged response of orders: data holds one page in order_list together with totalPage and user_id.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class ComplaintAdviceBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * A non-static inner class, so constructing one in Java code needs an enclosing
     * ComplaintAdviceBean.
     */
    public class DataBean implements Serializable {

        public List<ComplaintAdviceItemBean> order_list;
        public int totalPage;
        public String user_id;
    }
}
