/*
 * Response envelope for two navigation sets. top_nav entries carry a name and an int id, while
 * middle_nav entries carry a name, a picture reference and an app_url string.
 */
package com.zaltanex.app.home.localbusinesscircle.bean;

import java.io.Serializable;
import java.util.List;

public class ShopAroundNavBean implements Serializable{

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable{
        public List<MiddleNavBean> middle_nav;
        public List<TopNavBean> top_nav;

        public static class MiddleNavBean implements Serializable{

            public String name;
            public String pic;
            public String app_url;
        }

        public static class TopNavBean implements Serializable{

            public String name;
            public int id;
        }
    }
}
