/*
 * Holds a response envelope with a numeric code, a timestamp, a message, a nested status payload
 * and an untyped list. Both levels override toString to print every field. The nested type is also
 * Serializable, so the whole object can go through Java serialization.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class CheckPayCodeBean implements Serializable {

    /**
     * code and timestamp are ints, so when nothing sets them they read as 0.
     */
    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    @Override
    public String toString() {
        return "CheckPayCodeBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    /**
     * The payload has its own status, msg and code, separate from the envelope's msg and code. The
     * outer toString prints it through string concatenation, and a missing payload appears as
     * "null".
     */
    public static class DataBean implements Serializable {

        public String status;
        public String msg;
        public int code;

        @Override
        public String toString() {
            return "DataBean{" +
                    "status='" + status + '\'' +
                    ", msg='" + msg + '\'' +
                    ", code=" + code +
                    '}';
        }
    }
}
