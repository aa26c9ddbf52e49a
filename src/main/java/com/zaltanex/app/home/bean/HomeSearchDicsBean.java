/*
 * Maps status fields plus a list of strings, like HomeSearchBean minus map.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeSearchDicsBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<String> data;
}
