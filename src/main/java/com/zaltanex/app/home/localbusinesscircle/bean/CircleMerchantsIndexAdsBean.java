/*
 * Response envelope whose data carries three separate numbered lists of HomeMainItemBean, each
 * readable independently of the others.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class CircleMerchantsIndexAdsBean implements Serializable{

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable{
        public List<HomeMainItemBean> list1323;
        public List<HomeMainItemBean> list1324;
        public List<HomeMainItemBean> list1325;
    }
}
