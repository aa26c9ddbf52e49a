package com.zaltanex.app.login.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Splash backgrounds by screen size: describe is the "width*height" each image is meant for.
 */
public class SplashBeanV2 implements Serializable {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String url;
        public String backcolor;
        public String describe;
    }
}
