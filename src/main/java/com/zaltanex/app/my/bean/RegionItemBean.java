/*
 * One region entry: id, name, short name and region_first as public strings, plus a status flag
 * reached through a getter and setter.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;

public class RegionItemBean implements Serializable {
    public String region_id;
    public String region_name;
    public String shortname;
    public String region_first;
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public RegionItemBean() {
    }
    /**
     * Arguments go id, shortname, region_name; region_first stays null and status false.
     */
    public RegionItemBean(String region_id, String shortname, String region_name) {
        this.region_id = region_id;
        this.shortname = shortname;
        this.region_name = region_name;
    }
}
