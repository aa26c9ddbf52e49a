/*
 * Holds one store category entry. The constructor sets only cat_name, so cat_id and touch_icon
 * stay null until assigned.
 */
package com.zaltanex.app.store.bean.newversion;

import java.io.Serializable;

public class NewStoreCategorysBean implements Serializable{

    public String cat_id;
    public String cat_name;
    public String touch_icon;

    public NewStoreCategorysBean(String cat_name) {
        this.cat_name = cat_name;
    }

    /**
     * Builds a debug string from all three fields, and any null field prints as "null".
     */
    @Override
    public String toString() {
        return "NewStoreCategorysBean{" +
                "cat_id='" + cat_id +
                ", cat_name='" + cat_name +
                ", touch_icon='" + touch_icon +
                '}';
    }
}
