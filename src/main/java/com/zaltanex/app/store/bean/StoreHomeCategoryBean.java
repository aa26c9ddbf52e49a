package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * A category cell of the store home grid.
 */
public class StoreHomeCategoryBean implements Serializable {
    public String cat_name;
    public String touch_icon;
}
