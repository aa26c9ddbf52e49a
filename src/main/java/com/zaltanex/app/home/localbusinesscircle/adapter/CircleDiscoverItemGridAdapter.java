/*
 * Grid adapter for the goods of one discover entry. Each cell shows a ¥-prefixed price, the goods
 * name and a thumbnail loaded through GlideHelper, and tapping a cell opens product detail with
 * goods_id as the id extra. The two-argument constructor keeps the caller's list itself, so
 * addAllData and removeAll change that list and then call notifyDataSetChanged.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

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

public class CircleDiscoverItemGridAdapter extends BaseAdapter {

    private Context context;
    private List<CircleDiscoverItemBean.GoodsBean> lists;

    public CircleDiscoverItemGridAdapter(Context context, List<CircleDiscoverItemBean.GoodsBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public CircleDiscoverItemGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * 添加集合的数据
     *
     * @param list
     */
    public void addAllData(List<CircleDiscoverItemBean.GoodsBean> list) {
        // Guards only against a null backing list; a null argument still reaches addAll, which
        // throws NullPointerException.
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * 清楚所有的数据
     */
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
        // No stable ids: the item id is simply the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and looks up the four views once per new cell and keeps them in the tag;
        // recycled cells reuse that holder instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_discover_grid_item, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_old_price = (TextView) convertView.findViewById(R.id.tv_old_price);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // String concatenation turns a null shop_price into the text ¥null rather than failing.
        holder.tv_price.setText("¥" + lists.get(position).shop_price);
        holder.tv_old_price.setVisibility(View.GONE);
        holder.tv_name.setText("" + lists.get(position).goods_name);

        // setFlags replaces the paint's flags with exactly strike-through plus anti-aliasing.
        holder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The thumb path is appended directly to a fixed image host; for example, a goods_thumb of
        // p/1.jpg becomes the host prefix immediately followed by p/1.jpg, with no separator
        // added.
        String url = "https://images.mall.example/" + lists.get(position).goods_thumb;
        GlideHelper.showImageView(context, url, holder.iv_);

        //点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
