/*
 * Response envelope whose data is a list of RegionItemBean entries, alongside code, msg, map and
 * timestamp.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class RegionLevelBean implements Serializable {

    public int code;
    public String msg;
    public List<RegionItemBean> data;
    public List<?> map;
    public int timestamp;

}
