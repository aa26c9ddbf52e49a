/*
 * Response envelope whose data is an untyped Object; the nested DataBean holds a single int
 * is_top.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class StoreCollectTopBean implements Serializable {

    public int code;
    public String msg;
    public Object data;

    public static class DataBean implements Serializable {

        public int is_top;
    }
}
