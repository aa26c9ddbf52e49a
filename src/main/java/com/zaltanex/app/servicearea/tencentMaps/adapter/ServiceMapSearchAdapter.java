/*
 * Adapts a list of map search suggestions to a list view, with one item_service_map_search row per
 * entry showing its title and address. The data changes only through addAllData, addItemData and
 * removeAll, and each ends in notifyDataSetChanged so the view redraws from getCount and getView.
 * The constructor that takes a list stores that very list, so later changes by its owner show up
 * here.
 */
package com.zaltanex.app.servicearea.tencentMaps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceMapSearchAdapter extends BaseAdapter {
    private Context context;
    private List<SuggestionResultObject.SuggestionData> lists;

    /**
     * A null list makes the mutators return early, while getCount throws NullPointerException.
     */
    public ServiceMapSearchAdapter( Context context, List<SuggestionResultObject.SuggestionData> lists) {
        this.context = context;
        this.lists = lists;
    }

    public ServiceMapSearchAdapter( Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * Returns without refreshing when either list is null. An empty listData still triggers a
     * refresh.
     */
    public void addAllData(List<SuggestionResultObject.SuggestionData> listData) {
        if (lists == null || listData == null) {
            return;
        }
        lists.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Ignores null items, so every entry added here can be read by getView.
     */
    public void addItemData(SuggestionResultObject.SuggestionData dataBean) {
        if (lists == null) {
            return;
        }
        if (dataBean == null) {
            return;
        }
        lists.add(dataBean);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * Clears the stored list itself, so a list shared through the constructor is emptied for its
     * owner as well.
     */
    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    /**
     * Uses the position as the id, so ids follow positions rather than entries.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a row only when there is no recycled view to reuse, and caches the two TextViews in
     * the view's tag. Recycled rows are only re-filled with text.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the root element's layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_service_map_search, null);
            viewHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.tv_address = (TextView) view.findViewById(R.id.tv_address);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Because of "" + concatenation, a missing title or address shows as "null".
        viewHolder.tv_title.setText("" + lists.get(i).title);
        viewHolder.tv_address.setText("" + lists.get(i).address);

        return view;
    }

    /**
     * Static holder for one row's views, with no link back to the adapter.
     */
    static class ViewHolder {
        private TextView tv_title;
        private TextView tv_address;
    }
}
