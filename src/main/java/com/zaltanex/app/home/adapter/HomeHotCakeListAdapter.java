/*
 * Lists goods with thumbnail, name and ¥ price from HomeMainItemBean items, reusing rows through a
 * ViewHolder stored in each view's tag. A tap builds an Intent carrying the goods id and warehouse
 * id and hands it to IntentManager for the product detail screen. The context and list are
 * protected because subclasses such as HomeGoodClearanceGvAdapter work on them directly.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销爆款的商品列表适配器; a tap opens the goods' detail.
 */
public class HomeHotCakeListAdapter extends BaseAdapter {
    protected Context context;
    protected List<HomeMainItemBean> lists = new ArrayList<>();

    public HomeHotCakeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Items passed here are copied into the adapter's own list, with no refresh, since nothing is
     * displayed yet.
     */
    public HomeHotCakeListAdapter(Context context, List<HomeMainItemBean> list) {
        this.context = context;
        if (list != null) {
            lists.addAll(list);
        }
    }

    /**
     * Appends to the existing items; a null list still refreshes the view.
     */
    public void addAllData(List<HomeMainItemBean> list) {
        if (list != null) {
            lists.addAll(list);
        }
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row keeps its child views in a ViewHolder tag, so recycled rows skip the
        // findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bottom_grid, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeMainItemBean item = lists.get(position);
        GlideHelper.showImageView(context, item.goods_thumb, holder.iv_);
        holder.tv_name.setText("" + item.goods_name);
        holder.tv_price.setText("¥" + item.shop_price);
        // The listener is replaced on every bind, so a recycled row opens the item it now shows,
        // not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen receives the goods under "id" and its warehouse under
                // "house_id".
                intent.putExtra("id", item.goods_id);
                intent.putExtra("house_id", item.warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_price;
    }
}
