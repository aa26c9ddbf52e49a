/*
 * Holds the index response that OpenNewpartsIndexPresenter hands to IOpenNewpartsModel; it has the
 * same shape as the other index beans, but its item list is list1191.
 */
package com.zaltanex.app.home.mychannel.bean;

import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class OpenNewpartsIndexBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {
        public List<MyChannelTopTypeBean> top_type;
        public List<HomeMainItemBean> list1191;
        public List<RegionBean> region;
    }
}
