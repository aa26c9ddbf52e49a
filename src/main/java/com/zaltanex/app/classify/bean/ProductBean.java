/*
 * Wraps a response whose data is directly a list of classify ProductItemBean categories.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    public int code;
    public int timestamp;
    public String msg;
    public List<?> map;
    public List<ProductItemBean> data;
}
