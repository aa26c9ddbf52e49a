/*
 * Maps a response envelope whose DataBean holds two numbered lists of HomeMainItemBean entries,
 * alongside status code, timestamp, message and untyped map.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HotCakeBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        public List<HomeMainItemBean> list1096,list1097;


    }

}
