package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * Login answer: the signed-in user and the session key; status tells a WeChat login that still
 * needs a phone number.
 */
public class LoginBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String user_id;
        public String user_name;
        public String phone;
        public String openid;
        public String session_key;
        public String rd3_key;
        public int status;
    }

}
