/*
 * Child category record with the same scalar fields as ServiceAreaEarthworkCatsBean.DataBean but
 * no nested list, so that tree stops at two levels.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaEarthworkCatsItemBean implements Serializable {

    public String id;
    public String name;
    public String status;
    public String parents_id;
    public String add_time;


}
