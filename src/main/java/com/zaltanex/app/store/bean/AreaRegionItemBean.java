package com.zaltanex.app.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city of AreaRegionBean, with its districts in list.
 */
public class AreaRegionItemBean implements Serializable {
    public String region_id;
    public String region_name;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String region_id;
        public String region_name;
    }
}
