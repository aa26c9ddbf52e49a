/*
 * Carries one region's id, name, parent id and pinYing as public strings.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

//所有县级城市定位
public class HomeLocationBean implements Serializable {
    public String excavator_id, excavator_name, region_first, parent_id;
    public String pinYing;
}
