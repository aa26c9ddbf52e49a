/*
 * Maps a response whose data is a list of OpenRedBaoItemBean entries, plus status fields and map.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class OpenRedBaoBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<?> map;
    public List<OpenRedBaoItemBean> data;

}
