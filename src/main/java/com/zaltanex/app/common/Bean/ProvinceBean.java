/*
 * Holds the province response. Its data block wraps a list of RegionItemBean, and
 * ProvincePresenter hands the bean to IProvinceModel.
 */
package com.zaltanex.app.common.Bean;

import com.zaltanex.app.my.bean.RegionItemBean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable {

    public int code;
    public String msg;
    public Object new_token;
    /**
     * Held as an int, so a value in milliseconds would not fit.
     */
    public int timestamp;
    public DataBean data;

    public static class DataBean implements Serializable{
        public List<RegionItemBean> list;
    }
}
