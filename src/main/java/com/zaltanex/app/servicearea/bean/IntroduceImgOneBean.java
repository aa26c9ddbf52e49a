/*
 * One image record: a url plus id, add_time, status, img_type and service_id;
 * EnterpriseProfileBean uses it for both introduction image lists.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class IntroduceImgOneBean implements Serializable {

    public String id;
    public String url;
    public String add_time;
    public String status;
    public String img_type;
    public String service_id;
}
