/*
 * Response envelope for a paged shop list: data wraps a PageInfoBean and the list of
 * CircleMerchantShopItemBean rows.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import com.zaltanex.app.common.Bean.PageInfoBean;

import java.io.Serializable;
import java.util.List;

public class CircleMerchantShopListBean implements Serializable{

    public DataBean data;
    public String msg;
    public int code;


    public static class DataBean {

        public PageInfoBean page_info;
        public List<CircleMerchantShopItemBean> list;
    }
}
