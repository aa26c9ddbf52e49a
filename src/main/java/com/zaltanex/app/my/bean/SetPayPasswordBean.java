/*
 * Response envelope for setting a pay password, with a nested DataBean carrying its own status and
 * msg; both levels override toString for readable output.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class SetPayPasswordBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    /**
     * Prints every field; data and map go through their own toString, and a null one shows as
     * null.
     */
    @Override
    public String toString() {
        return "SetPayPasswordBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable{

        public String status;
        public String msg;

        @Override
        public String toString() {
            return "DataBean{" +
                    "status='" + status + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
