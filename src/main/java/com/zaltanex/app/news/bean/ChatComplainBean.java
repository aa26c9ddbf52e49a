/*
 * Response wrapper with a status code, message, timestamp and a list of report options.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class ChatComplainBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String report_name;
        /**
         * check is a boolean carried with each id and report_name; it is false on construction.
         */
        public boolean check;
    }
}
