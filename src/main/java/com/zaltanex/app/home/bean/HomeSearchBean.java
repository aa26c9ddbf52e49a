/*
 * Maps a response carrying a list of strings as data, plus status fields.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSearchBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<String> data;
    public List<?> map;

}
