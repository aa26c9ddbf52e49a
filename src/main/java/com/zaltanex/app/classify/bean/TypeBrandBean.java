/*
 * Holds one excavator type entry with an id, name, icon, parent id, show flag, a second
 * wpbexcavator_id identifier and a pinYing string.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;

public class TypeBrandBean implements Serializable {
    public String excavator_id;
    public String excavator_name;
    public String touch_icon;
    public String parent_id;
    public String is_show;
    public String wpbexcavator_id;
    public String pinYing;

    @Override
    public String toString() {
        // pinYing is left out, so two objects that differ only in pinYing print the same.
        return "TypeBrandBean{" +
                "excavator_id='" + excavator_id + '\'' +
                ", excavator_name='" + excavator_name + '\'' +
                ", touch_icon='" + touch_icon + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", is_show='" + is_show + '\'' +
                ", wpbexcavator_id='" + wpbexcavator_id + '\'' +
                '}';
    }
}
