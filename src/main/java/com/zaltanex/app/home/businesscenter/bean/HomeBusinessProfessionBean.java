/*
 * Holds the reply that HomeBusinessProfessionPresenter hands to
 * IBusinessCenterProfessionModel.onSuccess, with DataBean holding the list of
 * HomeBusinessProfessionItemBean entries.
 */
package com.zaltanex.app.home.businesscenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：商家中心，可用行业信息Bean
 */

public class HomeBusinessProfessionBean implements Serializable {

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {
        public List<HomeBusinessProfessionItemBean> list;
    }
}
