package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * Answer of a WeChat login by openid: the user and the session key.
 */
public class WeiXinLoginOneOpenIdBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String user_id;
        public String user_name;
        public String phone;
        public String openid;
        public String session_key;
    }
}
