/*
 * One region, with an id, a short name, a full name and region_first.
 */
package com.zaltanex.app.common.Bean;

import java.io.Serializable;

public class RegionBean implements Serializable {
    public String region_id;
    public String shortname;
    public String region_name;
    public String region_first;

    /**
     * Leaves region_first null; only direct assignment or deserialization fills it.
     */
    public RegionBean(String region_id, String shortname, String region_name) {
        this.region_id = region_id;
        this.shortname = shortname;
        this.region_name = region_name;
    }

    /**
     * Leaves both region_name and region_first null.
     */
    public RegionBean(String region_id, String shortname) {
        this.region_id = region_id;
        this.shortname = shortname;
    }
}
