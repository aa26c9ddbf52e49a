/*
 * Middle level of the region tree: a region's id, names and initial, plus a list of child regions
 * as ListBean. Those children carry the same four fields but have no further children.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaRegionItemBean implements Serializable {


    public String region_id;
    public String region_name;
    public String shortname;
    public String region_first;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String region_id;
        public String region_name;
        public String shortname;
        public String region_first;
    }
}
