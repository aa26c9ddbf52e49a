/*
 * Id and name pair listed as property_list in ConstructionMachineryBean; unlike MajorListBean it
 * has no is_select flag.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class PropertyListBean implements Serializable {

    public String id;
    public String name;
}
