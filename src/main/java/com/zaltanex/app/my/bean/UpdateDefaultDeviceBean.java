/*
 * Response envelope for updating the default device; its DataBean carries only an id, and both
 * levels override toString.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 更新默认设备
 */
public class UpdateDefaultDeviceBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * Output follows the same layout as SetPayPasswordBean, printing code, timestamp, msg, data
     * and map in that order.
     */
    @Override
    public String toString() {
        return "UpdateDefaultDeviceBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {

        /**
         * Single id value, printed in quotes by toString.
         */
        public String id;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    '}';
        }
    }
}
