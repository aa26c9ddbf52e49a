/*
 * Shows all types of the chosen brand by excavator_name in one unpaged grid, as text only.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.TypeRightBean;

import java.util.List;

/**
 * 机型筛选: the types of the chosen brand, by name.
 */
public class TypeScreenGridViewdapter extends ClassifyGridCellAdapter<TypeRightBean.DataBean> {

    public TypeScreenGridViewdapter(Context context, List<TypeRightBean.DataBean> list) {
        super(context, list, 0, Integer.MAX_VALUE);
    }

    @Override
    String name(TypeRightBean.DataBean item) {
        return item.excavator_name;
    }

    @Override
    String icon(TypeRightBean.DataBean item) {
        // Returning null makes the shared cell hide its icon, so only the names show.
        return null;
    }
}
