/*
 * Fills the goods grid inside each shop row of the discover list. Each cell shows a thumbnail from
 * a fixed base URL plus goods_thumb, the name, the price with a ¥ sign, and a struck-through
 * old-price field. Tapping a cell opens the product detail page with goods_id. Cells are built
 * once and recycled through a ViewHolder tag, and the two-argument constructor keeps the caller's
 * list, so changes to that list appear here.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionDiscoverItemGridAdapter extends BaseAdapter {

    private List<CircleDiscoverItemBean.GoodsBean> lists;
    private Context context;

    public BrandPavilionDiscoverItemGridAdapter(Context context, List<CircleDiscoverItemBean.GoodsBean> data) {
        this.context = context;
        this.lists = data;
    }

    /**
     * Starts with an empty list of its own, so addAllData has somewhere to add.
     */
    public BrandPavilionDiscoverItemGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void addAllData(List<CircleDiscoverItemBean.GoodsBean> data) {
        if (lists == null) return;
        // Appends to the held list in place, so a list passed to the other constructor is changed
        // too.
        lists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    public void removeAll() {
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup view) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brandpavilion_discover_grid_item, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_old_price = (TextView) convertView.findViewById(R.id.tv_old_price);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Joining turns a null price into the text "¥null" rather than an error.
        holder.tv_price.setText("¥" + lists.get(position).shop_price);
        holder.tv_name.setText("" + lists.get(position).goods_name);
        // setFlags replaces all of the paint's flags with just strike-through and anti-aliasing.
        holder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        GlideHelper.showImageView(context, "https://ossalbum.example/" + lists.get(position).goods_thumb, holder.iv_);

        // Set on the whole cell on every bind, so a recycled cell opens the goods now shown at
        // this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_price;
        private TextView tv_old_price;
        private TextView tv_name;
    }
}
