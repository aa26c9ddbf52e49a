/*
 * Paged search response: page counters and one page of ServiceListBean shops under data, beside
 * the usual code, timestamp and message.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaSearchWordBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{

        public int currentPage;
        public int totalPage;
        public List<ServiceListBean> list;
    }
}
