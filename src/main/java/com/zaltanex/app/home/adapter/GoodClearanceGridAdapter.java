/*
 * Fills a grid of clearance goods from NewExclusiveGridItemBean entries, inflating
 * item_home_good_clearance once per new cell and reusing it through a ViewHolder kept in the tag.
 * Each bind loads the item image and writes name, spec, stock, sales, city and two prices. The
 * market price is drawn struck through. addAllData appends to the list and refreshes the grid.
 * This adapter sets no click handling.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 好货清仓-广告位正常gridView集合
 */
public class GoodClearanceGridAdapter extends BaseAdapter {

    private Context context;
    private List<NewExclusiveGridItemBean> lists;

    public GoodClearanceGridAdapter(Context context, List<NewExclusiveGridItemBean> lists) {
        this.context = context;
        // The list passed in is kept as is, so addAllData appends to the caller's own list.
        this.lists = lists;
    }

    public GoodClearanceGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void addAllData(List<NewExclusiveGridItemBean> list) {
        if (lists == null || list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions and carry no link to a goods id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Only a missing convertView causes inflation and lookups. Otherwise the cached holder is
        // taken from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_good_clearance, null);

            holder.iv_bg = view.findViewById(R.id.iv_bg);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_brand = view.findViewById(R.id.tv_brand);
            holder.tv_specification = view.findViewById(R.id.tv_specification);
            holder.tv_inventory = view.findViewById(R.id.tv_inventory);
            holder.tv_sales_volume = view.findViewById(R.id.tv_sales_volume);
            holder.tv_location = view.findViewById(R.id.tv_location);
            holder.tv_price = view.findViewById(R.id.tv_price);
            holder.tv_cancel_price = view.findViewById(R.id.tv_cancel_price);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GlideHelper.showImageView( context,"" + "https://album.partsmall.example/" +
                lists.get(position).goods_img, holder.iv_bg);
        holder.tv_name.setText("" + lists.get(position).goods_name);
        // The brand row shows only its label, with no field from the bean appended.
        holder.tv_brand.setText("品牌：");
        holder.tv_specification.setText("规格：" + lists.get(position).goods_spec);
        holder.tv_inventory.setText("库存：" + lists.get(position).goods_number);
        holder.tv_sales_volume.setText("销量：" + lists.get(position).sales_volume);
        holder.tv_location.setText("" + lists.get(position).city_name);
        // Both prices get a yuan sign in front. For example, shop_price 25 and market_price 40
        // display as ¥25 and a struck-through ¥40.
        holder.tv_price.setText("¥" + lists.get(position).shop_price);
        holder.tv_cancel_price.setText("¥" + lists.get(position).market_price);
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing.
        // Setting it on every bind keeps recycled cells drawn the same way.
        holder.tv_cancel_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        return view;
    }


    static class ViewHolder {

        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_brand;
        private TextView tv_specification;
        private TextView tv_inventory;
        private TextView tv_sales_volume;
        private TextView tv_location;
        private TextView tv_price;
        private TextView tv_cancel_price;

    }
}
