package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * Register answer: the new user's id and session key.
 */
public class RegisterBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String user_id;
        public String rd3_key;
    }
}
