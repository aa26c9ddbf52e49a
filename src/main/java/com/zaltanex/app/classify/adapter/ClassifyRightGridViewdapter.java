/*
 * Shows the child categories of the chosen category, each cell with cat_name and touch_icon,
 * through the grid parent.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.ProductItemChildrenBean;

import java.util.List;

/**
 * 右侧子分类宫格: the children of the chosen category, in their order.
 */
public class ClassifyRightGridViewdapter extends ClassifyGridCellAdapter<ProductItemChildrenBean> {

    public ClassifyRightGridViewdapter(Context context, List<ProductItemChildrenBean> list) {
        // Page 0 gives start 0*MAX_VALUE = 0 and a count of min(MAX_VALUE, size) = size, so the
        // whole list shows unpaged.
        super(context, list, 0, Integer.MAX_VALUE);
    }

    @Override
    String name(ProductItemChildrenBean item) {
        return item.cat_name;
    }

    @Override
    String icon(ProductItemChildrenBean item) {
        return item.touch_icon;
    }
}
