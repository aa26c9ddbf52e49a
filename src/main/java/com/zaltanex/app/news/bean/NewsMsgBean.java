/*
 * Response wrapper whose data holds a list of SessionListItemBean sessions, an is_top flag and a
 * total unread count, z_unread_count.
 */
package com.zaltanex.app.news.bean;

import com.zaltanex.app.home.bean.session.SessionListItemBean;

import java.io.Serializable;
import java.util.List;

public class NewsMsgBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {

        public int is_top;
        public int z_unread_count;
        public List<SessionListItemBean> list;
    }
}
