/*
 * Region response holding a list of top-level regions. Each region holds child regions of type
 * ServiceAreaRegionItemBean, and those hold their own children.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaRegionBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<DataBean> data;


    public static class DataBean implements Serializable{


        /**
         * Lets callers build an entry locally from just a name and an id, leaving shortname,
         * region_first and list null; note that the name comes first.
         */
        public DataBean(String region_name, String region_id) {
            this.region_name = region_name;
            this.region_id = region_id;
        }

        public String region_id;
        public String region_name;
        public String shortname;
        public String region_first;
        public List<ServiceAreaRegionItemBean> list;
    }
}
