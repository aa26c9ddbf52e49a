/*
 * Feeds a grid of new-customer goods, each cell showing the goods image, name, current price and
 * the market price struck through. Data arrives through addAllData, which appends to the held list
 * and refreshes the grid. The list-taking constructor keeps the caller's list, so a null list
 * turns addAllData into a no-op.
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

public class NewExclusiveGridAdapter extends BaseAdapter {
    private Context context;
    private List<NewExclusiveGridItemBean> lists;

    public NewExclusiveGridAdapter(Context context, List<NewExclusiveGridItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public NewExclusiveGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void addAllData(List<NewExclusiveGridItemBean> list) {
        if (lists == null) {
            return;
        }
        // Appends rather than replaces, so entries from earlier calls remain.
        lists.addAll(list);
        this.notifyDataSetChanged();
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The child views are inflated and cached only when no recycled view is given.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_new_exclusive_gridview, null);
            viewHolder.iv_ = (ImageView) view.findViewById(R.id.iv_);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_new_price = (TextView) view.findViewById(R.id.tv_new_price);
            viewHolder.tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        GlideHelper.showImageView(context, "https://album.shop.example/" + lists.get(position).goods_img, viewHolder.iv_);
        viewHolder.tv_name.setText(lists.get(position).goods_name + "");
        // Both prices are prefixed with the yen sign, so a shop_price of 9.9 shows ¥9.9.
        viewHolder.tv_new_price.setText("\u00A5" + lists.get(position).shop_price + "");
        viewHolder.tv_old_price.setText("\u00A5" + lists.get(position).market_price + "");
        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing; it
        // runs on every bind so recycled cells keep the line.
        viewHolder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

        return view;
    }

    /**
     * Caches the four child views of a cell in its tag.
     */
    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_new_price;
        private TextView tv_old_price;
    }
}
