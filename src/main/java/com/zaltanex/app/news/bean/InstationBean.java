/*
 * Response wrapper listing InstationItemBean entries; new_token is typed Object, so its shape is
 * not fixed by this class.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;
import java.util.List;

public class InstationBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public Object new_token;
    public List<InstationItemBean> data;

}
