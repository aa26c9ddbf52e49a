/*
 * Top-level response wrapper whose data field holds the list of hot-type items.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class TypeHotBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public List<TypeHotItemBean> data;
    public List<?> map;

}
