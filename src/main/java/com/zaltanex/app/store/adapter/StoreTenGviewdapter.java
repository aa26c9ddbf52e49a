/*
 * Fills a category grid from StoreHomeCategoryBean items, showing each cat_name as the label with
 * an icon. The item named "分类" uses a bundled drawable, and every other item loads touch_icon from
 * the image host prefix through GlideHelper. Items come from the constructor or are appended
 * through addAllData and addData. Both skip null and call notifyDataSetChanged.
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
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.StoreHomeCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class StoreTenGviewdapter extends BaseAdapter {

    private Context context;
    private List<StoreHomeCategoryBean> items;

    /**
     * Keeps a reference to the caller's list, so appends through addAllData and addData also
     * change that list.
     */
    public StoreTenGviewdapter(Context context, List<StoreHomeCategoryBean> items) {
        this.context = context;
        this.items = items;
    }

    public StoreTenGviewdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Appends without clearing, so repeated calls add repeated cells.
     */
    public void addAllData(List<StoreHomeCategoryBean> datas) {
        if (datas == null) {
            return;
        }
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(StoreHomeCategoryBean data) {
        if (data == null) {
            return;
        }
        items.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_home_ten_gridview, null);
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon), (TextView) convertView.findViewById(R.id.grid_name));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Concatenating with "" turns a null cat_name into the text "null" instead of passing null
        // to setText.
        viewTag.mName.setText("" + items.get(position).cat_name);
        // An exact equals match: only a cat_name of exactly "分类" gets the bundled icon, and every
        // other name, null included, loads from the network.
        if ("分类".equals(items.get(position).cat_name)) {
            viewTag.mIcon.setImageResource(R.drawable.icon_home_classify);
        } else {
            GlideHelper.showImageView(context, "https://images.shop.example/" + items.get(position).touch_icon, viewTag.mIcon);
        }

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
