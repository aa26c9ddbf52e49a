/*
 * Holds the clearance index response that ClearanceIndexPresenter hands to IClearanceModel: a
 * status code, a message, and data with top types, an item list and regions.
 */
package com.zaltanex.app.home.mychannel.bean;

import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class ClearanceIndexBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public List<MyChannelTopTypeBean> top_type;
        public List<HomeMainItemBean> list1190;
        public List<RegionBean> region;

    }

}
