/*
 * Response wrapper whose DataBean groups an icon with lists of cover items, top type entries and
 * regions.
 */
package com.zaltanex.app.home.hotcake.bean;

import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;


public class HotCakeFieryIndexBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Serializable, so a HotCakeFieryIndexBean with non-null data can be serialized.
     */
    public static class DataBean implements Serializable {

        public String icon;
        /**
         * cover_list uses HomeMainItemBean and region uses RegionBean, the same element types that
         * HotcakeCoverGridAdapter and the region grid adapters take.
         */
        public List<HomeMainItemBean> cover_list;
        public List<HotCakeFieryIndexTopTypeBean> top_type_list;
        public List<RegionBean> region;
    }
}
