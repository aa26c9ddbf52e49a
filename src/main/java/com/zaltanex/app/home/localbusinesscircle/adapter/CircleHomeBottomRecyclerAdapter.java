/*
 * RecyclerView adapter for goods cards showing a thumbnail, name, ¥-prefixed price and city;
 * tapping a card opens product detail with goods_id as id and warehouse_id as house_id. Unlike the
 * grid adapters, goods_thumb goes to GlideHelper as given, with no host prefix. Every mutator ends
 * in notifyDataSetChanged, which rebinds all visible cards.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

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
import com.zaltanex.app.home.bean.HomeBottomGoodsInfoItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class CircleHomeBottomRecyclerAdapter extends RecyclerView.Adapter<CircleHomeBottomRecyclerAdapter.MyViewHolder> {
    private List<HomeBottomGoodsInfoItemBean> dataList;//对应的实体类
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The one-argument constructor starts from an empty list owned by the adapter; the other keeps
     * the caller's list.
     */
    public CircleHomeBottomRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public CircleHomeBottomRecyclerAdapter(Activity context, List<HomeBottomGoodsInfoItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_circle_home_bottom_recycler, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, dataList.get(position).goods_thumb, holder.iv_);
        String name = dataList.get(position).goods_name;
        // Concatenating with an empty string shows null fields as the text null.
        holder.tv_name.setText("" + name);
        holder.tv_price.setText("¥" + dataList.get(position).shop_price);
        holder.tv_location.setText("" + dataList.get(position).city_name);

        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_location;
        private TextView tv_baoyou;

        MyViewHolder(View view) {
            super(view);
            iv_ = (ImageView) view.findViewById(R.id.iv_);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_baoyou = (TextView) view.findViewById(R.id.tv_baoyou);
        }
    }


    public void addAllData(List<HomeBottomGoodsInfoItemBean> list) {
        // A null list argument is ignored; the backing list itself is not null-checked.
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addItemData(HomeBottomGoodsInfoItemBean bean) {
        if (bean == null) {
            return;
        }
        dataList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * 清除掉所有集合里面的数据
     */
    public void removeAll() {
        // Clears and notifies, and still notifies even when dataList is null; deleteAllData below
        // does exactly the same.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除掉所有的数据
     */
    public void deleteAllData() {
        if (null != dataList) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }
}
