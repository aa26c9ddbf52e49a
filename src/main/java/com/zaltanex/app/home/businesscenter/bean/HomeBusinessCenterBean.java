/*
 * Holds one page of the business-center listing given to IHomeBusinessCenterModel.onSuccess, with
 * DataBean carrying totalPage, currentpage and that page's rows.
 */
package com.zaltanex.app.home.businesscenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 商家中心实体类
 */

public class HomeBusinessCenterBean implements Serializable {

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public int totalPage;
        public int currentpage;
        public List<HomeBusinessCenterItemBean> list;
    }
}
