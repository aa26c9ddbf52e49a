/*
 * Named place with an address, and lat and lng kept as strings.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class MapChooseBean implements Serializable {

    public String name;
    public String address;
    public String lat;
    public String lng;
}
