/*
 * Holds the reply that BusinessCenterAttentionPresenter.setAttentionStore passes to its callback:
 * code, timestamp, msg and a nested DataBean payload.
 */
package com.zaltanex.app.home.businesscenter.bean;

import java.io.Serializable;

public class BusinessCenterAttentActionBean implements Serializable {

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public String con;
        public int state;
        public String collect_store_num;
    }
}
