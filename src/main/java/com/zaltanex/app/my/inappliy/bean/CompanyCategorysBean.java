/*
 * Pairs a category id with its name. The only constructor takes both values, so instances built in
 * code set both fields at once.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class CompanyCategorysBean implements Serializable {
    /**
     * cat_name :
     * cat_id : 1
     */

    public String cat_id;
    public String cat_name;

    public CompanyCategorysBean(String cat_id, String cat_name) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
    }
}
