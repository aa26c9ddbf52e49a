/*
 * Result holder with status code, timestamp, message and a data payload carrying an id and the
 * payment data as a single string.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class AdvertiseFillInfoBean implements Serializable {

    public int timestamp;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String app_pay_data;
        public String id;
    }
}
