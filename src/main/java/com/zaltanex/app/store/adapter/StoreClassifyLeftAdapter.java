/*
 * Shows a list of category names in which the row at mPosition is drawn highlighted and every
 * other row is drawn plain. The list is filled through the list constructor or through addAllData.
 * setPosition moves the highlight and redraws, so each visible row re-checks its colours in
 * getView.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ProductItemBean;

import java.util.ArrayList;
import java.util.List;

public class StoreClassifyLeftAdapter extends BaseAdapter {

    private List<ProductItemBean> data;
    private Context context;


    /**
     * Index of the highlighted row. It starts at 0, so the first category is selected before any
     * call to setPosition. The field is public, and writing it directly skips the redraw that
     * setPosition triggers.
     */
    public int mPosition = 0;

    public StoreClassifyLeftAdapter(Context context) {

        this.context = context;
        this.data = new ArrayList<ProductItemBean>();
        this.notifyDataSetChanged();
    }

    public StoreClassifyLeftAdapter(Context context, List<ProductItemBean> data) {

        this.context = context;
        // Keeps a reference to the caller's list, so addAllData later appends into that same list.
        this.data = data;
    }

    public void addAllData(List<ProductItemBean> items) {
        if (items == null)
            return;
        // Appends rather than replaces, so adding the same categories twice shows them twice.
        this.data.addAll(items);

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemViewTag {
        protected TextView tv;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ItemViewTag tag = null;
        View view = null;
        // A null convertView means a new row is inflated and its TextView is cached in the tag. A
        // recycled row reuses the cached view, so findViewById runs only once per row view.
        if (v == null) {
            tag = new ItemViewTag();
            view = LayoutInflater.from(context).inflate(R.layout.item_classify_left, null);
            tag.tv = (TextView) view.findViewById(R.id.tv);

            view.setTag(tag);
        } else {
            tag = (ItemViewTag) v.getTag();
            view = v;
        }
        // Concatenating with an empty string turns a null cat_name into the text "null" instead of
        // throwing.
        tag.tv.setText("" + data.get(position).cat_name);
        // Both branches must set the text colour and the background, because a recycled row may
        // still carry the highlighted look from another position.
        if (position == mPosition) {
            tag.tv.setTextColor(Color.parseColor("#008DCE"));
            view.setBackgroundResource(R.drawable.shape_classify_left_bg);
        } else {
            tag.tv.setTextColor(Color.parseColor("#333333"));
            view.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        return view;
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
