/*
 * Maps a response whose data is a list of HomeNewbrandItemBean entries, plus status fields.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeNewbrandBean implements Serializable {

    public int code;
    public int timestamp;
    public Object new_token;
    public String msg;
    public List<HomeNewbrandItemBean> data;

}
