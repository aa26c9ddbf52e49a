/*
 * Serializable response wrapper holding a status code, a message and a nested DataBean whose
 * chat_list carries the session entries.
 */
package com.zaltanex.app.home.bean.session;

import java.io.Serializable;
import java.util.List;

public class SessionListBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable  {
        public List<SessionListItemBean> chat_list;

    }
}
