/*
 * Maps a response with a status code, message and a list of HomeOpenCitysItemBean entries.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeOpenCitysBean implements Serializable {

    public int code;
    public String msg;
    public List<HomeOpenCitysItemBean> data;
}
