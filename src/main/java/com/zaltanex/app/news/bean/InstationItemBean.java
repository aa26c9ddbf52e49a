/*
 * One message category row: id, image, name, open and sort settings, an unread count and the
 * latest push message.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class InstationItemBean implements Serializable {

    public String id;
    public String img;
    public String name;
    public String is_open;
    public String sort_num;
    /**
     * unread_num is an int while push_msg_count is a String, so only the former can be summed
     * without parsing.
     */
    public int unread_num;
    public String push_name;
    public String push_rule_id;
    public String push_msg_count;
    public PushMsg last_push_msg;

    /**
     * A non-static inner class, so constructing one in Java code needs an enclosing
     * InstationItemBean.
     */
    public class PushMsg implements Serializable {

        public String id;
        public String push_msg;
        public String add_time;
        public String is_read;
        public String user_id;
        public String push_rule_id;
        public String push_main_id;
        public String push_task_id;
    }
}
