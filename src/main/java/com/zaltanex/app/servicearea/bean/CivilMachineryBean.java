/*
 * Value holder for an entry with an image, a name and a cart_id, all set together through the
 * single constructor; the fields stay public and writable.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class CivilMachineryBean implements Serializable {
    public String image;
    public String name;
    public String cart_id;

    public CivilMachineryBean(String image, String name, String cart_id) {
        this.image = image;
        this.name = name;
        this.cart_id = cart_id;
    }
}
