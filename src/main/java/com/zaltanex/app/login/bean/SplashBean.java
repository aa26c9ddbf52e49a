package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * Splash background answer: the image path and its background colour; is_closed 0 when the shop
 * is open.
 */
public class SplashBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String url;
        public String backcolor;
        public int is_closed;
    }
}
