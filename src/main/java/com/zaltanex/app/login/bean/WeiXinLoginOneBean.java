package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * Answer of authorize_login_v1 for the WeChat code and for the SMS login: code 100 carries the
 * session (rd3_key, user_id); code 203 with status 2 means the openid has no account yet.
 */
public class WeiXinLoginOneBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String rd3_key;
        public String user_id;
        public int status;
        public String openid;
    }

    @Override
    public String toString() {
        return "WeiXinLoginOneBean{code=" + code + ", msg='" + msg + "'}";
    }
}
