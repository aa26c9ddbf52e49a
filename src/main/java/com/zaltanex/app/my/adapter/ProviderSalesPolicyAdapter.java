/*
 * Lists sales policies as checkboxes in a ListView, each labelled with the bean's value. The keys
 * of checked rows are kept in ids, and getIds exposes them. Every bind sets the checkbox from ids,
 * so a recycled row shows the state of the item it now displays rather than the one it showed
 * before.
 */
package com.zaltanex.app.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.ProviderSalesPolicyBean;

import java.util.ArrayList;
import java.util.List;

public class ProviderSalesPolicyAdapter extends BaseAdapter {

    private Activity context;
    private List<ProviderSalesPolicyBean> mLists;
    /**
     * Holds the keys of checked rows in the order they were checked; rows that share a key appear
     * checked or unchecked together.
     */
    private List<String> ids = new ArrayList<>();

    public ProviderSalesPolicyAdapter(Activity context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    public ProviderSalesPolicyAdapter(Activity context, List<ProviderSalesPolicyBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    /**
     * Returns the live list, so later checks and unchecks show up in what the caller holds.
     */
    public List<String> getIds() {
        return ids;
    }

    public void addAllData(List<ProviderSalesPolicyBean> data) {
        if (data == null) {
            return;
        }
        this.mLists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemViewTag {
        private CheckBox cb_item;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        final ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_provider_sales_policy, null);
            itemViewTag.cb_item = (CheckBox) convertView.findViewById(R.id.cb_item);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        itemView = convertView;
        itemViewTag.cb_item.setText(mLists.get(position).value + "");
        // The old listener is detached before setChecked; otherwise restoring a recycled checkbox
        // would fire it and add or remove the key of the row that view showed before.
        itemViewTag.cb_item.setOnCheckedChangeListener(null);
        itemViewTag.cb_item.setChecked(ids.contains(mLists.get(position).key));
        // Checking adds this row's key and unchecking removes it. The row's checked state is set
        // from ids before the listener is attached.
        itemViewTag.cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ids.add(mLists.get(position).key);
                } else {
                    // Removes only the first occurrence of the key.
                    ids.remove(mLists.get(position).key);
                }
            }
        });
        return itemView;
    }
}
