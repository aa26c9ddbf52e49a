/*
 * Fills an adapter view with promotion images from StoreHomeItemADSBean items. Each image is
 * loaded through GlideHelper from the item's mad_code path appended to the image host prefix.
 * Items come from the constructor or are appended later with addAllData and addData. Both skip
 * null input and call notifyDataSetChanged so the view redraws. getView keeps the image view in an
 * ItemViewTag on each recycled view.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.StoreHomeItemADSBean;

import java.util.ArrayList;
import java.util.List;

public class StoreSpecialPromotionApter extends BaseAdapter {

    private Context context;
    private List<StoreHomeItemADSBean> items;

    /**
     * Keeps a reference to the caller's list, so later appends also change that list.
     */
    public StoreSpecialPromotionApter(Context context, List<StoreHomeItemADSBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Starts empty with a list owned by the adapter.
     */
    public StoreSpecialPromotionApter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Appends after the existing items and never clears, so passing the same three items twice
     * shows six.
     */
    public void addAllData(List<StoreHomeItemADSBean> datas) {
        if (datas == null) {
            return;
        }
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(StoreHomeItemADSBean data) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_special_promotion, null);
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.iv_item));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Loaded on every bind, including recycled views, so each reused cell gets its current
        // item's image.
        GlideHelper.showImageView(context, "https://images.shop.example/" + items.get(position).mad_code, viewTag.mIcon);

        return convertView;

    }

    class ItemViewTag {
        protected ImageView mIcon;

        public ItemViewTag(ImageView icon) {
            this.mIcon = icon;
        }

    }
}
