/*
 * Lists advertisement images from StoreHomeItemADSBean entries, with one image per row loaded from
 * mad_code through GlideHelper. addAllData skips the first entry of each batch it receives, while
 * addData appends a single bean unchanged. Both redraw after changing the list. Rows have no click
 * handling.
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

public class StoreNewBoutiqueAdapter extends BaseAdapter {

    private List<StoreHomeItemADSBean> items;
    private Context context;

    public StoreNewBoutiqueAdapter(Context context, List<StoreHomeItemADSBean> items) {

        this.context = context;
        this.items = items;
    }

    public StoreNewBoutiqueAdapter(Context context) {

        this.context = context;
        this.items = new ArrayList<StoreHomeItemADSBean>();
    }

    public void addAllData(List<StoreHomeItemADSBean> items) {
        if (items == null)
            return;
        // An empty batch returns before remove(0), which would fail on an empty list.
        if (items.size()==0)
            return;

        // Removes the first entry from the caller's own list, not from a copy, so the caller sees
        // that list shortened afterwards. A batch of 5 ads appends 4 here. A batch of one entry
        // appends nothing but still redraws.
        items.remove(0);

        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void addData(StoreHomeItemADSBean bean) {
        if (bean == null)
            return;

        // Unlike addAllData, nothing is dropped here.
        this.items.add(bean);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ItemViewTag {
        protected ImageView mIcon;


        public ItemViewTag(ImageView imageView) {
            this.mIcon = imageView;
        }
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ItemViewTag tag = null;
        // Inflates only for a null convertView; recycled rows reuse the ImageView cached in the
        // tag.
        if (v == null) {

            v = LayoutInflater.from(context).inflate(R.layout.item_store_new_boutique, null);
            tag = new ItemViewTag((ImageView) v.findViewById(R.id.iv_item));
            v.setTag(tag);
        } else {
            tag = (ItemViewTag) v.getTag();
        }


        // The image is reloaded on every bind so a recycled row never keeps another position's
        // picture. The address is a fixed base prefix followed by mad_code.
        GlideHelper.showImageView(context, "https://images.example/" + items.get(position).mad_code, tag.mIcon);



        return v;
    }
}
