/*
 * Paged response of InstationClassifyItemBean entries, with the current page, page total and an
 * unread count in data.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class InstationClassifyBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public int timestamp;
    public Object new_token;

    public static class DataBean implements Serializable {

        /**
         * totalPage and currentpage are ints, so they can be compared directly to tell whether
         * more pages remain.
         */
        public int totalPage;
        public int currentpage;
        public int unread_num;
        public List<InstationClassifyItemBean> list;
    }
}
