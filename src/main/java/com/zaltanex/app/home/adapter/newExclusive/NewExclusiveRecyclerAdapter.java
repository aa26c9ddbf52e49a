/*
 * Shows NewExclusiveListItemBean goods in a RecyclerView: a thumbnail, name, sales and stock
 * counts, a current price, a struck-through shop price and a free-shipping badge. Tapping a row
 * opens the product detail screen for its goods_id. addAllData appends to the list and
 * deleteAllData empties it, and both end with notifyDataSetChanged so bound rows are rebuilt.
 */
package com.zaltanex.app.home.adapter.newExclusive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveListItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 新形象弹出列表适配器
 */
public class NewExclusiveRecyclerAdapter extends RecyclerView.Adapter<NewExclusiveRecyclerAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<NewExclusiveListItemBean> dataList;

    public NewExclusiveRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        // The inflater is created once from the activity and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    public NewExclusiveRecyclerAdapter(Activity context, List<NewExclusiveListItemBean> dataList) {
        this.context = context;
        // Stores the given list itself; it must be non-null, since getItemCount calls size()
        // directly.
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the row root's layout params without attaching it,
        // because RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.item_new_exclusive_recycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, "https://images.shop.example/" + dataList.get(position).goods_thumb, holder.iv_);
        // Concatenating with "" hands setText a String whatever the field's type.
        holder.tv_name.setText(dataList.get(position).goods_name + "");
        holder.tv_sales.setText("销量：" + dataList.get(position).sales_volume);
        holder.tv_kucun.setText("库存：" + dataList.get(position).goods_number);
        holder.tv_new_price.setText(dataList.get(position).rookie_price + "");
        holder.tv_old_price.setText("¥" + dataList.get(position).shop_price);
        // Constant-first equals treats a null flag as not free. Both branches are needed because a
        // recycled holder may still show the badge from an earlier row: "1" shows it, while "0" or
        // null hides it.
        if ("1".equals(dataList.get(position).is_free_shipping)) {
            holder.tv_baoyou.setVisibility(View.VISIBLE);
        } else {
            holder.tv_baoyou.setVisibility(View.GONE);
        }
        // setFlags replaces the paint's whole flag set with strike-through plus anti-alias, so
        // repeating it on each bind gives the same result.
        holder.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线并加清晰
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        protected ImageView iv_;

        protected TextView tv_name, tv_sign, tv_new_price, tv_old_price, tv_kucun, tv_sales, tv_baoyou;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_ = itemView.findViewById(R.id.iv_);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sign = itemView.findViewById(R.id.tv_sign);
            tv_new_price = itemView.findViewById(R.id.tv_new_price);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
            tv_kucun = itemView.findViewById(R.id.tv_kucun);
            tv_sales = itemView.findViewById(R.id.tv_sales);
            tv_baoyou = itemView.findViewById(R.id.tv_baoyou);

        }
    }

    public void addAllData(List<NewExclusiveListItemBean> data) {
        // Null input returns without notifying; otherwise the new items go after the existing
        // ones.
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        // The null check guards only the clear; notifyDataSetChanged still runs.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

}
