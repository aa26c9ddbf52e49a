/*
 * Holds one hot-type entry's id, name, icon, parent id and image as strings, and its toString
 * prints every one of those fields so a single item reads clearly in logs.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;

public class TypeHotItemBean implements Serializable {

    public String excavator_id;
    public String excavator_name;
    public String touch_icon;
    public String parent_id;
    public String excavator_img;

    @Override
    public String toString() {
        return "TypeHotItemBean{" +
                "excavator_id='" + excavator_id + '\'' +
                ", excavator_name='" + excavator_name + '\'' +
                ", touch_icon='" + touch_icon + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", excavator_img='" + excavator_img + '\'' +
                '}';
    }
}
