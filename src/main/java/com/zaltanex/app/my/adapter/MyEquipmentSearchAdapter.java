/*
 * Lists device search results as single-line rows showing each item's cat_alias_name, with a
 * holder in each row's tag caching its one TextView. Rows can only be added: addAllData appends
 * and refreshes, and this adapter has no method that removes them.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceItemBean;

import java.util.ArrayList;
import java.util.List;

public class MyEquipmentSearchAdapter extends BaseAdapter {

    private List<SearchDeviceItemBean> mLists;
    private Context context;

    /**
     * A non-null list is kept by reference, so addAllData also appends to the caller's list; null
     * becomes a new empty list.
     */
    public MyEquipmentSearchAdapter(Context context, List<SearchDeviceItemBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public MyEquipmentSearchAdapter(Context context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * 添加多条数据
     *
     * @param list
     */
    public void addAllData(List<SearchDeviceItemBean> list) {
        // Appends to the current rows; a null list returns without a refresh.
        if (list == null) {
            return;
        }
        mLists.addAll(list);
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        ItemViewTag tag;
        if (currentView == null) {
            tag = new ItemViewTag();
            currentView = LayoutInflater.from(context).inflate(R.layout.item_my_equipment_search, null);
            tag.tv_item_search = (TextView) currentView.findViewById(R.id.tv_item_search);
            currentView.setTag(tag);
        } else {
            tag = (ItemViewTag) currentView.getTag();
        }
        // A null cat_alias_name is shown as the text "null", since concatenating null with a
        // string yields that word.
        tag.tv_item_search.setText("" + mLists.get(position).cat_alias_name);

        return currentView;
    }




    /**
     * Holder stored as the row's tag so recycled rows skip findViewById.
     */
    class ItemViewTag {

        private TextView tv_item_search;
    }
}
