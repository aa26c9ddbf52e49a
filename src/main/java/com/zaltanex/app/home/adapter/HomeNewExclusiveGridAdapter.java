/*
 * Shows at most four new-product entries in a grid. Each cell has an image, a name, the current
 * price, and the original price struck through, both prices prefixed with "¥". Entries arrive
 * through the constructor or addAllData and are dropped by clearAllData, and each call redraws the
 * grid. Cells are reused through a ViewHolder kept as the view's tag.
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
 * 首页新市场新品首发GridView的适配器
 */
public class HomeNewExclusiveGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * The two-argument constructor keeps the caller's list, so clearAllData and addAllData change
     * it in place.
     */
    private List<NewExclusiveGridItemBean> lists;

    public HomeNewExclusiveGridAdapter(Context context, List<NewExclusiveGridItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeNewExclusiveGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * Empties the list in place and redraws. A null list makes this do nothing.
     */
    public void clearAllData() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<NewExclusiveGridItemBean> list) {
        // Either list being null skips both the append and the redraw.
        if (lists == null || list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the cells at four: 6 entries give 4 cells and 3 give 3. Entries past index 3 stay
        // in the list but are never shown.
        return lists.size() > 4 ? 4 : lists.size();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_newexclusive_gv, null);
            viewHolder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_new_price = (TextView) convertView.findViewById(R.id.tv_new_price);
            viewHolder.tv_old_price = (TextView) convertView.findViewById(R.id.tv_old_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image address is a fixed prefix plus goods_img. Every field is set on each bind, so
        // a recycled cell shows nothing from its earlier entry.
        GlideHelper.showImageView(context, "https://images.example/"+lists.get(position).goods_img, viewHolder.iv_);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        viewHolder.tv_name.setText(""+lists.get(position).goods_name);
        viewHolder.tv_new_price.setText("¥" + lists.get(position).shop_price);
        viewHolder.tv_old_price.setText("¥" + lists.get(position).market_price);
        // setFlags replaces all paint flags, so anti-aliasing is kept by OR-ing it in next to the
        // strike-through.
        viewHolder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//中划线
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_name, tv_new_price, tv_old_price;
    }
}
