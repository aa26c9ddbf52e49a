/*
 * Response wrapper whose data holds a single integer flag, is_msg, which is 0 until assigned.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class CheckMsgBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public int is_msg;
    }
}
