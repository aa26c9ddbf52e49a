/*
 * Result holder whose data carries paging values and a ListBean grouping four lists: domains,
 * properties, majors and services. maxpage is a String while currentPage and totalPage are ints,
 * so maxpage has to be parsed before any numeric comparison with them.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ConstructionMachineryBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String maxpage;
        public int currentPage;
        public int totalPage;
        public ListBean list;

        public static class ListBean implements Serializable {
            public List<DomainListBean> domain_list;
            public List<PropertyListBean> property_list;
            public List<MajorListBean> major_list;
            public List<ServiceListBean> service_list;

        }

    }
}
