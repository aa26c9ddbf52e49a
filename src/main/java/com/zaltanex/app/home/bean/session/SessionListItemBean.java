/*
 * Serializable holder for one session list entry; counts, flags and times such as unread_count and
 * is_top are Strings, so callers get them as text.
 */
package com.zaltanex.app.home.bean.session;

import java.io.Serializable;

public class SessionListItemBean implements Serializable {

    public String id;
    public String shop_logo;
    public String shop_name;
    public String ec_shop_id;
    public String visitor_user_id;
    public String unread_count;
    public String add_time_str;
    public String is_top;
    public String content;
    public String content_type;
    public String is_new;
    public int is_two_week_ago;
    public String msg_time;
    public String phone;
    public boolean isIndexOver;//数据加载完毕


}
