/*
 * Result holder with a list of top-level categories, each with id, name, status, parents_id,
 * add_time and a list of ServiceAreaEarthworkCatsItemBean children that share the same scalar
 * fields.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaEarthworkCatsBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {

        public String id;
        public String name;
        public String status;
        public String parents_id;
        public String add_time;
        public List<ServiceAreaEarthworkCatsItemBean> list;


    }
}
