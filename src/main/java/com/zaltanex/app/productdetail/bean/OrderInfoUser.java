/*
 * Response envelope whose payload gives a user's name and picture, a start and end time, an int
 * enjoy_days and a z_discount string. new_token is an untyped Object.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoUser implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public Object new_token;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String user_name;
        public String user_picture;
        public String start_time;
        public String end_time;
        public int enjoy_days;
        public String z_discount;

    }

}
