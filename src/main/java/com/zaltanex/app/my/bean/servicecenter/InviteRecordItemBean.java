/*
 * Serializable pair of a user name and an add time, both kept as text.
 */
package com.zaltanex.app.my.bean.servicecenter;

import java.io.Serializable;

public class InviteRecordItemBean implements Serializable{

    public String user_name;
    public String add_time;
}
