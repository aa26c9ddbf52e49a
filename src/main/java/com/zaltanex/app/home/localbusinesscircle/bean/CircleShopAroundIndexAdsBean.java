/*
 * Response envelope like the other ad beans, except that its data holds five numbered lists of
 * HomeMainItemBean. Any list that is not filled in stays null.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class CircleShopAroundIndexAdsBean implements Serializable{

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public List<HomeMainItemBean> list1160;
        public List<HomeMainItemBean> list1161;
        public List<HomeMainItemBean> list1162;
        public List<HomeMainItemBean> list1163;
        public List<HomeMainItemBean> list1164;
    }
}
