/*
 * One shipping method: id, code, name, description, insure and support_cod flags, enabled state,
 * print settings, order, area name and id, and ru_id. Every field is a String, and the class has
 * no behaviour of its own.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class ShippingBean implements Serializable {

    public String shipping_id;
    public String shipping_code;
    public String shipping_name;
    public String shipping_desc;
    /**
     * insure, support_cod and enabled are Strings, so checks compare text rather than booleans.
     */
    public String insure;
    public String support_cod;
    public String enabled;
    public String shipping_print;
    public String print_bg;
    public String config_lable;
    public String print_model;
    public String shipping_order;
    public String shipping_area_name;
    public String shipping_area_id;
    public String ru_id;
}
