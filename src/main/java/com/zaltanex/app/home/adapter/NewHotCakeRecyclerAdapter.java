/*
 * Binds a list of best-selling goods to a RecyclerView, each row showing the thumbnail, name,
 * sales count, city and shop price. Tapping a row opens the product detail screen, with the goods
 * id and warehouse id put into the Intent as id and house_id. addAllData appends to the list and
 * deleteAllData empties it, both followed by a full refresh. getItemCount reads the same list.
 */
package com.zaltanex.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途:新的爆款
 */
public class NewHotCakeRecyclerAdapter extends RecyclerView.Adapter<NewHotCakeRecyclerAdapter.MyViewHolder> {
    private List<HotCakeBurstingGoodsItemBean> dataList;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Starts with an empty list and builds the inflater once from the activity for every row.
     */
    public NewHotCakeRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list as given; getItemCount and addAllData read it directly.
     */
    public NewHotCakeRecyclerAdapter(Activity context, List<HotCakeBurstingGoodsItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View v = layoutInflater.inflate(R.layout.item_new_hot_cake_recycler, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, "https://album.shop.example/" + dataList.get(position).goods_thumb, holder.iv_);
        holder.tv_name.setText(dataList.get(position).goods_name + "");
        // Sales get a 销量: prefix, so a sales_volume of 120 reads 销量:120.
        holder.tv_sales.setText("销量:" + dataList.get(position).sales_volume);
        holder.tv_location.setText(dataList.get(position).city_name + "");
        holder.tv_new_price.setText(dataList.get(position).shop_price + "");


        // The listener uses the position captured at bind time to pick the goods and warehouse ids
        // for the detail screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).goods_id);
                intent.putExtra("house_id", dataList.get(position).warehouse_id);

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
        protected TextView tv_name;
        protected TextView tv_sign;
        protected TextView tv_new_price;
        protected TextView tv_old_price;
        protected TextView tv_location;
        protected TextView tv_sales;
        protected TextView tv_baoyou;

        /**
         * Looks up every child view once per holder so binding only sets values.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            iv_ = (ImageView) itemView.findViewById(R.id.iv_);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sign = (TextView) itemView.findViewById(R.id.tv_sign);
            tv_new_price = (TextView) itemView.findViewById(R.id.tv_new_price);
            tv_old_price = (TextView) itemView.findViewById(R.id.tv_old_price);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            tv_sales = (TextView) itemView.findViewById(R.id.tv_sales);
            tv_baoyou = (TextView) itemView.findViewById(R.id.tv_baoyou);
        }
    }

    public void addAllData(List<HotCakeBurstingGoodsItemBean> list) {
        // A null list is ignored; otherwise entries are appended after the existing ones.
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void deleteAllData() {
        // Clears in place, so a list passed to the constructor is emptied for its owner as well.
        if (dataList != null) {
            dataList.clear();
        }
        this.notifyDataSetChanged();
    }
}
