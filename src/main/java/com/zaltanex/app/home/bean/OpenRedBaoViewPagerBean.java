/*
 * Maps a response envelope whose DataBean holds a single numbered list, list1065, of
 * HomeMainItemBean entries, plus status fields.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class OpenRedBaoViewPagerBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean {
        public List<HomeMainItemBean> list1065;

    }
}
