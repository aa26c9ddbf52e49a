/*
 * Id and name of a domain with an is_select flag; the two-argument constructor leaves is_select at
 * 0, and the no-argument one leaves every field at its default.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class DomainListBean implements Serializable {

    public String id;
    public String name;
    public int is_select;

    public DomainListBean() {
    }

    public DomainListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
