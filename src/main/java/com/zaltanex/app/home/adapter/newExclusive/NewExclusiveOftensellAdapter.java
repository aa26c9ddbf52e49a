/*
 * Binds a list of HomeMainItemBean to image-only rows for a ListView-style container. addAllData
 * and removeAll change the held list and then call notifyDataSetChanged. getView then inflates or
 * reuses a row, loads the item's ad_code image and wires a tap that opens the product detail
 * screen with the item's goods_id.
 */
package com.zaltanex.app.home.adapter.newExclusive;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 新形象-热销
 */
public class NewExclusiveOftensellAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMainItemBean> lists;

    public NewExclusiveOftensellAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        // Keeps the caller's list reference rather than a copy, so removeAll empties that same
        // list. It must be non-null, because getCount calls size() without a check.
        this.lists = lists;
    }

    public NewExclusiveOftensellAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeMainItemBean> data) {
        // A null argument returns before notifyDataSetChanged, so nothing redraws; an empty list
        // still triggers a redraw.
        if (lists == null || data == null) {
            return;
        }
        // Items are appended after any existing ones.
        lists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so after removeAll and addAllData a different item can
        // carry an id an earlier item had.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_hotcake_cover, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideHelper.showImageView(context, "https://images.shop.example/" + lists.get(position).ad_code, holder.iv_);

        // The listener is set again on every bind, so a recycled row opens the item at its current
        // position; the item is looked up when the tap happens, not at bind time.
        holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; it caches the single ImageView each row
     * has.
     */
    static class ViewHolder {
        private ImageView iv_;
    }
}
