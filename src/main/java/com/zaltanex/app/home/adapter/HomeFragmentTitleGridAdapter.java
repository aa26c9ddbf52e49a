/*
 * Fills the home page title-bar grid from HomeBarlistItemBean items, showing each item's name
 * under an icon. addAllData appends and removeAll clears, and both refresh the grid. getView
 * reuses recycled cells but looks up their views again on every call.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部标题栏的图标适配器; the grid's item click decides the jump.
 */
public class HomeFragmentTitleGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeBarlistItemBean> lists = new ArrayList<>();

    public HomeFragmentTitleGridAdapter(Context context) {
        this.context = context;
    }

    public void removeAll() {
        lists.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends, never replaces; call removeAll first to swap the contents. A null list still
     * triggers a refresh.
     */
    public void addAllData(List<HomeBarlistItemBean> list) {
        if (list != null) {
            lists.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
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
        // Concatenating with "" turns the field into a String, so a null name shows as "null".
        name.setText("" + lists.get(position).name);
        // pic is a relative path joined to a fixed image host prefix.
        GlideHelper.showImageView(context, "https://images.example/" + lists.get(position).pic, icon);
        return convertView;
    }
}
