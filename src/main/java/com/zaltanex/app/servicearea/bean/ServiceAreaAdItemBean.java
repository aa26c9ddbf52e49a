/*
 * Single ad entry with ids, names, type, media, link and size fields, all held as strings;
 * ServiceTechnicalAdapter2 builds each image address from ad_code.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class ServiceAreaAdItemBean implements Serializable {

    public String ad_id;
    public String para_id;
    public String para_name;
    public String ad_type;
    public String position_id;
    public String media_type;
    public String ad_code;
    public String ad_name;
    public String ad_appletlink;
    public String position_name;
    public String ad_width;
    public String ad_height;
    public String rnd;
    public String ad_url;

    /**
     * ad_params and app_url are declared after the others and are not part of toString's output.
     */
    public String ad_params;
    public String app_url;


    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "ServiceAreaAdItemBean{" +
                "ad_id='" + ad_id + '\'' +
                ", para_id='" + para_id + '\'' +
                ", para_name='" + para_name + '\'' +
                ", ad_type='" + ad_type + '\'' +
                ", position_id='" + position_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", ad_code='" + ad_code + '\'' +
                ", ad_name='" + ad_name + '\'' +
                ", ad_appletlink='" + ad_appletlink + '\'' +
                ", position_name='" + position_name + '\'' +
                ", ad_width='" + ad_width + '\'' +
                ", ad_height='" + ad_height + '\'' +
                ", rnd='" + rnd + '\'' +
                ", ad_url='" + ad_url + '\'' +
                '}';
    }
}
