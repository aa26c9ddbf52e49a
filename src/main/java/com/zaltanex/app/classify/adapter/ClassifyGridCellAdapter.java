package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of cells with an icon and a name. With a page index and size it shows only that page of
 * the list: page i holds items i*pageSize to i*pageSize+pageSize-1.
 */
abstract class ClassifyGridCellAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> mData;
    private int start;
    private int pageSize;

    ClassifyGridCellAdapter(Context context, List<T> list, int page, int pageSize) {
        this.context = context;
        this.mData = list == null ? new ArrayList<T>() : list;
        this.start = page * pageSize;
        this.pageSize = pageSize;
    }

    /** The shown name of an item. */
    abstract String name(T item);

    /** The icon path of an item below the image host, or null for none. */
    abstract String icon(T item);

    @Override
    public int getCount() {
        return Math.max(0, Math.min(pageSize, mData.size() - start));
    }

    @Override
    public T getItem(int position) {
        return mData.get(start + position);
    }

    @Override
    public long getItemId(int position) {
        return start + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_right_gridview, null);
        }
        ImageView icon = convertView.findViewById(R.id.grid_icon);
        TextView name = convertView.findViewById(R.id.grid_name);
        T item = getItem(position);
        name.setText("" + name(item));
        String path = icon(item);
        if (path == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            GlideHelper.showImageView(context, "https://ossalbum.zaltanex.com/" + path, icon, R.drawable.no_image_adver);
        }
        return convertView;
    }
}
