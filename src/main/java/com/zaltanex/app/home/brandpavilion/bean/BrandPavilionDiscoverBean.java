/*
 * Holds a server reply with status code and message, and one page of circle discover items with
 * current and total page counters.
 */
package com.zaltanex.app.home.brandpavilion.bean;

import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverItemBean;

import java.io.Serializable;
import java.util.List;

public class BrandPavilionDiscoverBean implements Serializable
{
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean
    {
        public List<CircleDiscoverItemBean> list;
        public int currentpage;
        public int totalPage;
    }
}
