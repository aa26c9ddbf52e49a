/*
 * Backs a grid that shows at most eight module images, each loaded from the image host path plus
 * the item's mad_code. Items are appended through addAllData or addData; any beyond the eighth
 * stay in the list but are never displayed, because getCount caps the cell count.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewStoreEightGviewdapter extends BaseAdapter {
    private Context context;
    private List<NewStoreModuleDataItemBean> items;

    /**
     * The given list is kept as is, so it must be non-null before getCount or the add methods run.
     */
    public NewStoreEightGviewdapter(Context context, List<NewStoreModuleDataItemBean> items) {
        this.context = context;
        this.items = items;
    }

    public NewStoreEightGviewdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * A null list is ignored; otherwise the grid refreshes even when the new items fall past the
     * eight shown.
     */
    public void addAllData(List<NewStoreModuleDataItemBean> list) {
        if (list == null)
            return;
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(NewStoreModuleDataItemBean bean) {
        if (bean == null)
            return;
        this.items.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the count at eight, e.g. 11 items give 8 cells and 5 items give 5, so getView never
        // asks for a position past the eighth.
        return items.size() > 8 ? 8 : items.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // 构造item
        if (convertView == null) {
            // 获取控件对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_home_eight_gridview, null);
            ImageView mIcon = (ImageView) convertView.findViewById(R.id.grid_icon);
            TextView mName = (TextView) convertView.findViewById(R.id.grid_name);
            viewTag = new ItemViewTag(mIcon, mName);
            // 设置缓存
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        /*
         * item数据
         */
        GlideHelper.setImageViewTransformationUrl(context, "https://img.store.example/"+items.get(position).mad_code, viewTag.mIcon);

        return convertView;
    }

    /**
     * 组合控件对象
     */
    class ItemViewTag {
        protected ImageView mIcon;

        public ItemViewTag(ImageView mIcon, TextView mName) {
            this.mIcon = mIcon;
        }
    }
}
