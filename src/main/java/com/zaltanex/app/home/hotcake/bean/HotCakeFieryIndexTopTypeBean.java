/*
 * Pairs an id with a name t_name; the only constructor sets both.
 */
package com.zaltanex.app.home.hotcake.bean;

import java.io.Serializable;


public class HotCakeFieryIndexTopTypeBean implements Serializable {

    public String id;
    public String t_name;

    public HotCakeFieryIndexTopTypeBean(String id, String t_name) {
        this.id = id;
        this.t_name = t_name;
    }
}
