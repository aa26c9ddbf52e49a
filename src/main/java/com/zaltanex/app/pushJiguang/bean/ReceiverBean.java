/*
 * Carries the fields of one received push message as public, directly assigned values. It
 * implements Serializable so a whole instance can be passed in an Intent or Bundle, and toString
 * prints the fields in one line for logging.
 */
package com.zaltanex.app.pushJiguang.bean;

import java.io.Serializable;

public class ReceiverBean implements Serializable {

    public int type;
    public int count;
    public String user_id;
    public String content;
    public int  msg_id;
    public String ec_shop_id;
    public String title;
    public String title_;
    public String time_;

    @Override
    public String toString() {
        return "ReceiverBean{" +
                "type=" + type +
                ", count=" + count +
                ", user_id='" + user_id + '\'' +
                ", content='" + content + '\'' +
                ", msg_id=" + msg_id +
                ", ec_shop_id='" + ec_shop_id + '\'' +
                ", title_='" + title_ + '\'' +
                ", time_='" + time_ + '\'' +
                '}';
    }
}
