package com.zaltanex.app.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Regions in three levels: provinces, each with its cities in list, each with its districts.
 */
public class AreaRegionBean implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String region_id;
        public String region_name;
        public List<AreaRegionItemBean> list;
    }
}
