/*
 * Maps a response whose DataBean carries its own err code, msg, jump_state and ids alongside the
 * outer status fields.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class SendRedBaoBean implements Serializable {

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;
    public List<?> map;

    public static class DataBean implements Serializable {
        public String id;
        public int err;
        /**
         * Separate from the outer msg; the two can hold different values.
         */
        public String msg;
        public int jump_state;
        public String urid;
        public String mid;

    }
}
