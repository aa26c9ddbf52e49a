/*
 * Shows promotional goods from NewExclusiveGridItemBean in a grid: picture, name, shop price, and
 * market price with a strike-through. The list is filled at construction or through addAllData.
 * getView binds one cell per position, keeping its four views in a ViewHolder stored as the cell
 * tag.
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

public class PromotionGridAdapter extends BaseAdapter {
    private Context context;
    private List<NewExclusiveGridItemBean> lists;

    public PromotionGridAdapter(Context context, List<NewExclusiveGridItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }
    public PromotionGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }
    /**
     * Appends and redraws. Returns without change if the list is null, as happens when null is
     * passed to the two-argument constructor.
     */
    public void addAllData(List<NewExclusiveGridItemBean> list){
        if(lists==null)
            return;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_home_promotion_gridview,null);
            holder.iv_=(ImageView)view.findViewById(R.id.iv_);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_new_price = (TextView) view.findViewById(R.id.tv_new_price);
            holder.tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        // The image path is goods_img appended to the fixed host prefix.
        GlideHelper.showImageView(context,"https://images.example/"+lists.get(i).goods_img,holder.iv_);
        holder.tv_name.setText("" + lists.get(i).goods_name);
        // Both prices get a yuan sign before the raw field value with no formatting, so the text
        // is the string form of the field.
        holder.tv_new_price.setText("¥"+lists.get(i).shop_price);
        holder.tv_old_price.setText("¥"+lists.get(i).market_price);
        // setFlags replaces the paint's whole flag set, so anti-aliasing is kept by listing it
        // here. Doing this on every bind keeps recycled cells struck through.
        holder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        return view;
    }
    /**
     * Caches the cell's views so findViewById runs once per inflated cell.
     */
    static class ViewHolder{
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_new_price;
        private TextView tv_old_price;
    }
}
