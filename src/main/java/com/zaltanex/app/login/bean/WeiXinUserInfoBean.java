package com.zaltanex.app.login.bean;

import java.io.Serializable;

/**
 * WeChat's answer to the user-info request.
 */
public class WeiXinUserInfoBean implements Serializable {

    public String openid;
    public String nickname;
    public String headimgurl;
}
