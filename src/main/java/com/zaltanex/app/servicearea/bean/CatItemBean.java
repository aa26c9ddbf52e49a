/*
 * Name and id pair for a category; ServiceAreaInvestmentCatsBean carries a list of these as its
 * data.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;

public class CatItemBean implements Serializable {
    public String cat_name;
    public String cat_id;

    public CatItemBean(String cat_name, String cat_id) {
        this.cat_name = cat_name;
        this.cat_id = cat_id;
    }
}
