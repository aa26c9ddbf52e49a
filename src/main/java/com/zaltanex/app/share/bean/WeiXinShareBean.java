package com.zaltanex.app.share.bean;

import java.io.Serializable;

/**
 * Serializable share payload holding the text, icon link, ids, target url and wxSceneSession value
 * for one share.
 */
public class WeiXinShareBean implements Serializable {
    public String desc;
    public String title;
    public String iconUrl;
    public String user_id;
    public String wh_id;
    public String url;
    public int wxSceneSession;
}
