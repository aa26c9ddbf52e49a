/*
 * Wraps a single user id given at construction; there is no no-argument constructor.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class IsofflineBean implements Serializable {
    public String user_id;

    public IsofflineBean(String user_id) {
        this.user_id = user_id;
    }
}
