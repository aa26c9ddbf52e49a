/*
 * Serializable response holder whose data is a nested DataBean with its own msg and status
 * strings, next to a timestamp and a wildcard list.
 */
package com.zaltanex.app.bean;

import java.io.Serializable;
import java.util.List;

public class CommonChageBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;

    public List<?> map;

    public static class DataBean implements Serializable {

        public String msg;
        public String status;
    }
}
