/*
 * Serializable response wrapper for categories; here data is a list of DataBean entries, each
 * pairing cat_id with cat_name.
 */
package com.zaltanex.app.home.bean.strategy;

import java.io.Serializable;
import java.util.List;

public class StrategyTabBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<DataBean> data;
    public List<?> map;

    public static class DataBean implements Serializable {
        public String cat_id;
        public String cat_name;
    }
}
