/*
 * One top type entry with an id, a name and a type, all kept as strings.
 */
package com.zaltanex.app.home.mychannel.bean;

import java.io.Serializable;

public class MyChannelTopTypeBean implements Serializable {
    public String id;
    public String name;
    public String type;
}
