/*
 * Holds one category node with ids, names, an alias, icons, a level, label fields, its children, a
 * child_tree list and ads.
 */
package com.zaltanex.app.classify.bean;

import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.store.bean.StoreClassifyChildTreeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 商品
 */
public class ProductItemBean implements Serializable {
    public String cat_id;
    public String cat_code;
    public String cat_name;
    public String parent_id;
    public String sort_order;
    public String is_show;
    public String cat_alias_name;
    public String touch_icon;
    public String banner_img;
    public String wpbencode_id;
    public String user_id;
    /**
     * Starts as an empty list on construction, so callers can iterate it without a null check
     * unless it is reassigned.
     */
    public List<ProductItemChildrenBean> children = new ArrayList<>();
    public int level;

    public String select;
    public String category_id;
    public String category_label;
    public String category_label_id;
    public String sort;

    public List<StoreClassifyChildTreeBean> child_tree;
    public List<HomeMainItemBean> ad_list;

    /**
     * Defaults to false until code sets it.
     */
    public boolean isCheck;
}
