/*
 * Id and name of a major entry with an int is_select flag, listed in ConstructionMachineryBean.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class MajorListBean implements Serializable {

    public String id;
    public String name;
    public int is_select;
}
