/*
 * Adapter for a coupon grid whose cells are inflated from a layout holding a background image and
 * two text views. Items come from a caller-supplied list or build up through addAllData and
 * addData. Both methods ignore null input and trigger a redraw. getView inflates a cell or
 * recycles one, caching its three views in a tag.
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
import com.zaltanex.app.productdetail.bean.CouponsBean;

import java.util.ArrayList;
import java.util.List;

public class StoreCouponGridViewdapter extends BaseAdapter {

    private List<CouponsBean> items;
    private Context context;

    public StoreCouponGridViewdapter(Context context, List<CouponsBean> items) {

        this.context = context;
        // Kept by reference, so addAllData and addData append into the caller's own list.
        this.items = items;
    }

    /**
     * Starts with an empty ArrayList so that the add methods have a list to append to.
     */
    public StoreCouponGridViewdapter(Context context) {

        this.context = context;
        this.items = new ArrayList<CouponsBean>();
    }

    public void addAllData(List<CouponsBean> items) {
        if (items == null)
            return;

        // Appends and keeps existing coupons, so loading the same batch twice shows each coupon
        // twice.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Single-item variant. A null coupon is dropped, so the list never gains a null entry through
     * this method.
     */
    public void addData(CouponsBean item) {
        if (item == null)
            return;
        this.items.add(item);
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

    /**
     * Caches the cell's background image and its two text views so that a recycled cell needs no
     * findViewById lookups.
     */
    class ItemViewTag {
        protected TextView tv_money;
        protected TextView tv_action;
        protected ImageView mIcon;

        public ItemViewTag(ImageView imageView, TextView tv_money, TextView tv_action) {
            this.mIcon = imageView;
            this.tv_money = tv_money;
            this.tv_action = tv_action;
        }
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ItemViewTag tag = null;
        // Inflation happens only when convertView is null. A recycled view already carries the tag
        // set when it was first inflated.
        if (v == null) {

            v = LayoutInflater.from(context).inflate(R.layout.item_store_home_coupon_gridview, null);
            tag = new ItemViewTag((ImageView) v.findViewById(R.id.iv_bg), (TextView) v.findViewById(R.id.tv_money), (TextView) v.findViewById(R.id.tv_action));
            v.setTag(tag);
        } else {
            tag = (ItemViewTag) v.getTag();
        }

        return v;
    }


}
