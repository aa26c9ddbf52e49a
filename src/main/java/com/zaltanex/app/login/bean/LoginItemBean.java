package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * The logged-in user as the login answers carry it; stored as "userInfo" after a login.
 */
public class LoginItemBean implements Serializable {

    public String user_id;
    public String user_name;
    public String phone;
    public String headimg;
    public String openid;
    public String session_key;
}
