package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * A sub-category of a store category.
 */
public class StoreClassifyChildTreeBean implements Serializable {
    public String id;
    public String name;
    public String cat_icon;
}
