/*
 * Serializable record of one category entry with id, name, alias name and icon, all kept as text.
 */
package com.zaltanex.app.my.bean.myequipment;

import java.io.Serializable;

public class SearchDeviceItemBean implements Serializable {

    public String cat_id;
    public String cat_name;
    public String cat_alias_name;
    public String touch_icon;
    
    public SearchDeviceItemBean() {
    }

    /**
     * Fills only the id and the alias name; cat_name and touch_icon stay null until set.
     */
    public SearchDeviceItemBean(String cat_id, String cat_alias_name) {
        this.cat_id = cat_id;
        this.cat_alias_name = cat_alias_name;
    }
}
