/*
 * Top-level response wrapper whose data field holds the user's equipment entries as
 * MyEquipmentItemBean items.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class TypeMyEquipmentBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public List<MyEquipmentItemBean> data;
    public List<?> map;

}
