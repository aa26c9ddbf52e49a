/*
 * Response wrapper for a single equipment record: a status code, message, timestamp and one
 * DataBean describing the device, its engine, its owner and its add and save times.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class TypeMyEquipmentDetailsBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public Object new_token;
    public int timestamp;
    public List<?> map;

    public static class DataBean {

        public String device_name;
        public String id;
        public String machine_id;
        public String device_img;
        public String device_hour;
        public String device_id;
        public String device_sn;
        public String engine_name;
        public String engine_sn;
        public String user_id;
        public String add_time;
        public String save_time;
        /**
         * Images use the same DataBean type, so each img_list entry has the full set of device
         * fields.
         */
        public List<DataBean> img_list;
    }
}
