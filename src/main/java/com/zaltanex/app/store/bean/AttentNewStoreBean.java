package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * Answer of following a store: rec_id names the follow, for unfollowing later.
 */
public class AttentNewStoreBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String rec_id;
    }
}
