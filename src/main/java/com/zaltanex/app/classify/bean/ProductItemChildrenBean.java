/*
 * Holds one category node with the same core fields as ProductItemBean, plus ru_id, cat_icon,
 * seller_name and a generic id and name pair.
 */
package com.zaltanex.app.classify.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductItemChildrenBean implements Serializable {
    public String cat_id;
    public String cat_code;
    public String cat_name;
    public String parent_id;
    public String sort_order;
    public String is_show;
    public String cat_alias_name;
    public String touch_icon;
    public String wpbencode_id;
    public String banner_img;
    public String ru_id;
    /**
     * Has the same type as its holder, so nodes form a tree of any depth, and each node starts
     * with an empty children list.
     */
    public List<ProductItemChildrenBean> children = new ArrayList<>();
    public int level;

    public String cat_icon;
    public String select;
    public String category_id;
    public String category_label;
    public String category_label_id;
    public String seller_name;
    public String sort;

    public String id;
    public String name;
}
