/*
 * Shows home page icons, each with a name and an image from HomeIconBean.DataBean, in a grid. The
 * list passed in is kept as the adapter's data, with a new empty list for null, and addData
 * appends to it and refreshes. Recycled cells are reused but their views are looked up again on
 * every bind.
 */
package com.zaltanex.app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeIconBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页图标类型的适配器 (icon and name a cell); the grid's item click decides the jump.
 */
public class HomeIconGridViewdapter extends BaseAdapter {
    private Activity context;
    private List<HomeIconBean.DataBean> mData;

    public HomeIconGridViewdapter(Activity context, List<HomeIconBean.DataBean> mData) {
        this.context = context;
        // The caller's list itself is kept, not copied, so later changes to it show after the next
        // refresh.
        this.mData = mData == null ? new ArrayList<HomeIconBean.DataBean>() : mData;
    }

    /**
     * 添加单个图标
     */
    public void addData(HomeIconBean.DataBean bean) {
        mData.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_icon_gridview_eye, null);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.grid_icon);
        TextView name = (TextView) convertView.findViewById(R.id.grid_name);
        name.setText("" + mData.get(position).name);
        // Without a pic the image is cleared, so a recycled cell does not keep the previous item's
        // icon.
        if (mData.get(position).pic != null) {
            GlideHelper.showImageView(context, "https://images.example/" + mData.get(position).pic, icon);
        } else {
            icon.setImageDrawable(null);
        }
        return convertView;
    }
}
