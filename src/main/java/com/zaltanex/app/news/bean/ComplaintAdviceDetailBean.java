/*
 * Response wrapper listing entries of cu_id, cu_name and is_show.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class ComplaintAdviceDetailBean implements Serializable {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String cu_id;
        public String cu_name;
        /**
         * is_show is a String, not a boolean, so checks on it compare text.
         */
        public String is_show;
    }
}
