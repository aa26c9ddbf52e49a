package com.zaltanex.app.home.bean;

import java.io.Serializable;

/**
 * function:首页加载时获取提示信息
 */

public class HomeLoadAppBean implements Serializable{

    /**
     * msg : success
     * data : {"is_unread":1}
     * code : 0
     * timestamp : 1633853362
     */

    public String msg;
    public DataBean data;
    public int code;
    public int timestamp;

    public static class DataBean {
        /**
         * is_unread : 1
         */

        public String url;
        /**
         * An int flag, 1 in the sample. url is extra to the sample and stays null when not sent.
         */
        public int is_unread;
    }
}
