/*
 * Serializable holder of a code, message and timestamp whose data wraps a list of
 * SearchDeviceItemBean entries.
 */
package com.zaltanex.app.my.bean.myequipment;

import java.io.Serializable;
import java.util.List;

public class SearchDeviceBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public static class DataBean implements Serializable{
        public List<SearchDeviceItemBean> list;
    }
}
