/*
 * Backs the search grid with plain strings, one text cell per entry and no limit on how many are
 * shown. Entries are appended through addData or addAllData and removed all at once through clear,
 * each call refreshing the grid.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class HomeSearchGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> data;

    public HomeSearchGridAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Null input becomes an empty list, so getCount and clear never see null.
     */
    public HomeSearchGridAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<>();
        }
    }

    /**
     * A null value is ignored rather than stored, so every cell holds a string.
     */
    public void addData(String value) {
        if (value == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(value);
        this.notifyDataSetChanged();
    }

    public void addAllData(List<String> list) {
        if (list == null) {
            return;
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag mTag;
        // The cell is inflated and tagged only when no recycled view is passed; otherwise its
        // TextView comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_search, null);
            mTag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_device));
            convertView.setTag(mTag);
        } else {
            mTag = (ItemViewTag) convertView.getTag();
        }
        // Each bind overwrites the text, so a recycled cell never keeps the previous entry.
        mTag.mName.setText(data.get(position));

        return convertView;
    }

    class ItemViewTag {
        protected TextView mName;

        public ItemViewTag(TextView textView) {
            this.mName = textView;
        }
    }
}
