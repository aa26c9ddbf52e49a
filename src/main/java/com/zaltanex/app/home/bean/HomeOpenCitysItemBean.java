/*
 * Holds a region id, its shortname and an open flag kept as a string.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

public class HomeOpenCitysItemBean implements Serializable{

    public String region_id;
    public String open;
    public String shortname;
}
