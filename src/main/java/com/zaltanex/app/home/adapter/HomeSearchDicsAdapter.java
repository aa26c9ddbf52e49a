/*
 * Lists search suggestion strings, one text row each, showing at most the first ten entries of the
 * backing list. addData and addAllData append and refresh; they skip null input and create the
 * list if it is missing. clear empties the list.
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

public class HomeSearchDicsAdapter extends BaseAdapter {
    private Context context;
    private List<String> data;

    public HomeSearchDicsAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * A null list is replaced by an empty one so every other method can read it.
     */
    public HomeSearchDicsAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<>();
        }
    }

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
        // Entries past the tenth stay in the list but are not displayed: with 15 entries the count
        // is 10 and only positions 0 to 9 are requested.
        return data.size() <= 10 ? data.size() : 10;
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
        // A row is inflated and tagged only when no recycled view is passed; reused rows get their
        // TextView back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_search_dics, null);
            mTag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_device));
            convertView.setTag(mTag);
        } else {
            mTag = (ItemViewTag) convertView.getTag();
        }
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
