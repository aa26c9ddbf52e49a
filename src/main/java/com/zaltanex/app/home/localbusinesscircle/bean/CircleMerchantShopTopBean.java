/*
 * Response envelope whose data pairs a region block with a list of HomeMainItemBean ads. The
 * region block holds one RegionBean named province and a separate list of RegionBean entries.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class CircleMerchantShopTopBean implements Serializable {

    public String msg;
    public int code;
    public DataBean data;


    public static class DataBean implements Serializable {

        public RegionBeanX region;
        public List<HomeMainItemBean> ads;

        public static class RegionBeanX implements Serializable {

            public RegionBean province;
            public List<RegionBean> region;

        }
    }

}
