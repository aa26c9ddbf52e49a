/*
 * Holds a server reply with status code, message and data carrying four separate lists of home
 * items in numbered fields; the nested data type also implements Serializable.
 */
package com.zaltanex.app.home.brandpavilion.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class BrandPavilionIndexAdsBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;



    public static class DataBean implements Serializable{
        public List<HomeMainItemBean> list1319;
        public List<HomeMainItemBean> list1320;
        public List<HomeMainItemBean> list1321;
        public List<HomeMainItemBean> list1322;
    }
}
