/*
 * Holds msg_ids as one String; the empty constructor leaves it null for later assignment.
 */
package com.zaltanex.app.news.bean;

import java.io.Serializable;

public class IsreadBean implements Serializable {
    public String msg_ids;

    public IsreadBean(String msg_ids) {
        this.msg_ids = msg_ids;
    }

    public IsreadBean() {
    }
}
