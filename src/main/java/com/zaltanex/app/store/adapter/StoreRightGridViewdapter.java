/*
 * Fills a grid with one cell per string in the given array, showing the string as the cell name.
 * getView inflates the cell layout only for a new view. It keeps the icon and name views in an
 * ItemViewTag stored as that view's tag, so recycled views skip findViewById.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;

public class StoreRightGridViewdapter extends BaseAdapter {

    private Context context;
    /**
     * Used as given: its length is the cell count, and a null array makes getCount throw
     * NullPointerException.
     */
    private String[] strings;

    public StoreRightGridViewdapter(Context context, String[] strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public Object getItem(int position) {
        return strings[position];
    }

    @Override
    public long getItemId(int position) {
        // A cell's id is simply its position in the array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_right_gridview, null);
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon), (TextView) convertView.findViewById(R.id.grid_name));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        viewTag.mName.setText(strings[position]);
        return convertView;

    }

    class ItemViewTag {
        protected ImageView mIcon;
        protected TextView mName;

        public ItemViewTag(ImageView icon, TextView name) {
            this.mName = name;
            this.mIcon = icon;
        }

    }
}
