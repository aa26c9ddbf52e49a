package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * WeChat's answer to the code-for-token request.
 */
public class WeiXinTokenBean implements Serializable {

    public String access_token;
    public String openid;
}
