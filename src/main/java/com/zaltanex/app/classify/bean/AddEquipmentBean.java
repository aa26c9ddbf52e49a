/*
 * Holds a response with a numeric code, a timestamp, a message, an untyped map list and a DataBean
 * of status and info strings, and gives each level a toString for logging.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class AddEquipmentBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    /**
     * The element type is not specified, so readers must cast each entry.
     */
    public List<?> map;

    @Override
    public String toString() {
        // This uses DataBean's own toString, so a null data prints as data=null.
        return "AddEquipmentBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {
        public String status;
        public String info;

        @Override
        public String toString() {
            return "DataBean{" +
                    "status='" + status + '\'' +
                    ", info='" + info + '\'' +
                    '}';
        }
    }
}
