/*
 * Lists product cards in a grid: each cell shows a goods thumbnail, name, price with a ¥ sign and
 * city. A tap opens the product detail screen with the goods id and warehouse id as the "id" and
 * "house_id" extras. Data comes from the constructor or from addAllData, which appends, and
 * removeAll clears it; both refresh the grid through notifyDataSetChanged.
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
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoItemBean;
import com.zaltanex.app.home.interfaceimpl.IClickReceive;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeBottomGoodsInfoItemBean> lists;
    private IClickReceive clickReceive;
    public HomeBottomGridAdapter(Context context, List<HomeBottomGoodsInfoItemBean> lists) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it appear after the next
        // refresh.
        this.lists = lists;
    }

    public HomeBottomGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * Adds after the items already shown rather than replacing them; a null list is ignored and no
     * refresh happens.
     */
    public void addAllData(List<HomeBottomGoodsInfoItemBean> list) {
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell inflates the layout once and caches its views in a ViewHolder tag; a recycled
        // convertView reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bottom_grid, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.tv_baoyou = (TextView) convertView.findViewById(R.id.tv_baoyou);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideHelper.showImageView(context, lists.get(position).goods_thumb, holder.iv_);
        // Concatenating with "" converts the field to a String before setText.
        holder.tv_name.setText("" + lists.get(position).goods_name);
        holder.tv_price.setText("¥" + lists.get(position).shop_price);
        holder.tv_location.setText("" + lists.get(position).city_name);
        // Reset on each bind, so a recycled cell opens the product at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).goods_id);
                intent.putExtra("house_id", lists.get(position).warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_location;
        private TextView tv_baoyou;
    }

    public void setClickReceive(IClickReceive clickReceive) {
        this.clickReceive = clickReceive;
    }
}
