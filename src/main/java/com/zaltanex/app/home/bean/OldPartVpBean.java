/*
 * Maps a response envelope whose DataBean holds four numbered lists of HomeMainItemBean entries,
 * plus status code, timestamp, message and an untyped map list.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class OldPartVpBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        public List<HomeMainItemBean> list1066;
        public List<HomeMainItemBean> list1067;
        public List<HomeMainItemBean> list1068,list1069;

    }
}
