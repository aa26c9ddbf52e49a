/*
 * Result holder whose data gives an id, like_num and is_like, all as ints.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaAddPagelikeBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int id;
        public int like_num;
        public int is_like;
    }
}
