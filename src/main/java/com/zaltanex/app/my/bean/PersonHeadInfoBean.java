/*
 * Response holder whose data reports error, msg, path and user_id. Both levels override toString,
 * and the outer one embeds data's own toString, so one call prints the whole response on one line.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class PersonHeadInfoBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;

    @Override
    public String toString() {
        return "PersonHeadInfoBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", map=" + map +
                '}';
    }

    public static class DataBean implements Serializable {

        /**
         * error is an int and reads 0 when unset; this msg is separate from the outer msg.
         */
        public int error;
        public String msg;
        public String path;
        public String user_id;

        @Override
        public String toString() {
            return "DataBean{" +
                    "error=" + error +
                    ", msg='" + msg + '\'' +
                    ", path='" + path + '\'' +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }
    }
}
