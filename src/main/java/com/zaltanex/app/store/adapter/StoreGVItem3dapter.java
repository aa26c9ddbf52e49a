/*
 * Shows a grid of advertisement images inflated from its own cell layout. Each cell shows one
 * StoreHomeItemADSBean image loaded from mad_code through GlideHelper. A tap hands that position's
 * bean to StoreDataJumpProcess.StoreADSJumpType. Items come from the constructor or are appended
 * through addAllData and addData, and each add redraws the grid.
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
import com.zaltanex.app.store.dataprocess.StoreDataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class StoreGVItem3dapter extends BaseAdapter {

    private List<StoreHomeItemADSBean> items;
    private Context context;

    public StoreGVItem3dapter(Context context, List<StoreHomeItemADSBean> items) {

        this.context = context;
        this.items = items;
    }

    /**
     * Starts empty so addAllData and addData can append right away.
     */
    public StoreGVItem3dapter(Context context) {

        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Null input is ignored; otherwise the items are appended after the current ones and the grid
     * is redrawn.
     */
    public void addAllData(List<StoreHomeItemADSBean> items) {
        if (items == null)
            return;

        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Adds one bean at the end; a null bean is skipped, so no null entry enters the list this way.
     */
    public void addData(StoreHomeItemADSBean bean) {
        if (bean == null)
            return;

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
        // Inflation and the findViewById lookup happen only for a new cell; recycled cells read
        // back the cached ImageView from their tag.
        if (v == null) {

            v = LayoutInflater.from(context).inflate(R.layout.item_store_item_3_gridview, null);
            tag = new ItemViewTag((ImageView) v.findViewById(R.id.iv_item));
            v.setTag(tag);
        } else {
            tag = (ItemViewTag) v.getTag();
        }

        // The image address is a fixed base prefix followed by mad_code. The image is loaded on
        // every bind, so a recycled cell never keeps another position's picture.
        GlideHelper.showImageView(context, "https://images.example/" + items.get(position).mad_code, tag.mIcon);

        // The listener is rebound on every call so a recycled cell stays tied to its current
        // position. The bean is looked up from items at tap time, so a list changed since binding
        // yields whatever is now at that index.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //选择item中不同跳转
                StoreDataJumpProcess.StoreADSJumpType(context,items.get(position));


            }
        });
        return v;
    }
}
