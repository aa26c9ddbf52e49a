/*
 * Shows the user's devices in one unpaged grid by shortname and touch_icon. Callers can append a
 * whole list or a single device, and each append is followed by a redraw.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.bean.MyEquipmentItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备: the user's devices by short name, to which added devices are appended.
 */
public class MyDeviceGridViewdapter extends ClassifyGridCellAdapter<MyEquipmentItemBean> {

    public MyDeviceGridViewdapter(Context context) {
        // Starts from a new mutable list, so addAllData and addData can append to it.
        this(context, new ArrayList<MyEquipmentItemBean>());
    }

    public MyDeviceGridViewdapter(Context context, List<MyEquipmentItemBean> list) {
        super(context, list, 0, Integer.MAX_VALUE);
    }

    public void addAllData(List<MyEquipmentItemBean> list) {
        if (list == null) return;
        // Appends go into the list passed at construction, because the parent keeps that
        // reference. A list passed in from outside must therefore allow add.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(MyEquipmentItemBean bean) {
        if (bean == null) return;
        mData.add(bean);
        notifyDataSetChanged();
    }

    @Override
    String name(MyEquipmentItemBean item) {
        return item.shortname;
    }

    @Override
    String icon(MyEquipmentItemBean item) {
        return item.touch_icon;
    }
}
