/*
 * Image record with url, id, service_id, add_time, status and img_type as strings;
 * ServiceAreaEditDetailBean lists these in img1 and img2.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaEditImageBean implements Serializable {

    public String id;
    public String service_id;
    public String url;
    public String add_time;
    public String status;
    public String img_type;
}
