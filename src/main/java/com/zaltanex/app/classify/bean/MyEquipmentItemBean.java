/*
 * Holds twelve string fields that tie a user_id to machine, brand and excavator ids and names,
 * plus is_default and add_time, with a toString that lists all twelve in declaration order.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;

public class MyEquipmentItemBean implements Serializable {

    public String id;
    public String user_id;
    public String machinename;
    public String shortname;
    public String brandid;
    public String machineid;
    /**
     * This is a string, so comparisons must use equals rather than ==.
     */
    public String is_default;
    public String add_time;
    public String touch_icon;
    public String excavator_id;
    public String excavator_name;
    public String complete_name;

    @Override
    public String toString() {
        // Every value is quoted, so a missing shortname prints as shortname='null'.
        return "MyEquipmentItemBean{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", machinename='" + machinename + '\'' +
                ", shortname='" + shortname + '\'' +
                ", brandid='" + brandid + '\'' +
                ", machineid='" + machineid + '\'' +
                ", is_default='" + is_default + '\'' +
                ", add_time='" + add_time + '\'' +
                ", touch_icon='" + touch_icon + '\'' +
                ", excavator_id='" + excavator_id + '\'' +
                ", excavator_name='" + excavator_name + '\'' +
                ", complete_name='" + complete_name + '\'' +
                '}';
    }
}
