/*
 * Maps a response envelope with a status code, integer timestamp, message and a DataBean whose
 * many numbered lists all hold HomeMainItemBean entries. The map list is typed List<?>, so its
 * elements can be of any type.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMainBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * Groups the numbered lists. Each list uses the same item type, so the same item fields apply
     * whichever list is read.
     */
    public static class DataBean implements Serializable {

        public List<HomeMainItemBean> list1084,list1085,list1086,list1087,list1088,list1089,list1090,list1091;
        public List<HomeMainItemBean> list1004;
        public List<HomeMainItemBean> list1003;
        public List<HomeMainItemBean> list1012;
        public List<HomeMainItemBean> list256;
        public List<HomeMainItemBean> list1099;
        public List<HomeMainItemBean> list1095;

        public List<HomeMainItemBean> list1111;
        public List<HomeMainItemBean> list1112;
        public List<HomeMainItemBean> list1113;
        public List<HomeMainItemBean> list1114;
        public List<HomeMainItemBean> list1115;

    }
}
