/*
 * Maps a response envelope whose DataBean holds five numbered HomeMainItemBean lists, plus status
 * code, timestamp, message and map.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class OpenNewVpBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {
        public List<HomeMainItemBean> list1071,list1072,list1073,list1074,list1075;
    }
}
