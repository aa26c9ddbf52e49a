/*
 * Shows one page of hot types, each cell with excavator_name and touch_icon.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.TypeHotItemBean;

import java.util.List;

/**
 * 热门机型宫格: one page of the hot types.
 */
public class ClassifyTypeHotEightGridViewAdpter extends ClassifyGridCellAdapter<TypeHotItemBean> {

    public ClassifyTypeHotEightGridViewAdpter(Context context, List<TypeHotItemBean> list, int page, int pageSize) {
        // For example, page 1 with size 8 over 10 types shows items 8 and 9: start is 8 and the
        // count is min(8, 10-8) = 2.
        super(context, list, page, pageSize);
    }

    @Override
    String name(TypeHotItemBean item) {
        return item.excavator_name;
    }

    @Override
    String icon(TypeHotItemBean item) {
        return item.touch_icon;
    }
}
