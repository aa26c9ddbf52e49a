/*
 * Record holding id, service_id, bind_ids and bind_name with domain_id, major_id, property_id and
 * add_time, all as strings; ServiceAreaEditDetailBean carries a list of these in bind.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaEditBindBean implements Serializable {

    public String id;
    public String service_id;
    public String bind_ids;
    public String bind_name;
    public String domain_id;
    public String major_id;
    public String add_time;
    public String property_id;
}
