/*
 * Drives a RecyclerView of product cards built from ProductItemBean entries. onCreateViewHolder
 * inflates a card, and MyViewHolder finds its child views once. onBindViewHolder fills the name,
 * sales, price, city and image for the position and hides four other labels. Tapping a card opens
 * the product detail screen through IntentManager, passing the goods id. addAllData and
 * deleteAllData change the list and redraw every row.
 */
package com.zaltanex.app.home.mychannel.adapter;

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
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧配市场适配器
 */
public class OldPartsRecyclerAdapter extends RecyclerView.Adapter<OldPartsRecyclerAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * With the second constructor this is the caller's list itself, so edits made here are visible
     * to the caller.
     */
    private List<ProductItemBean> dataList;

    public OldPartsRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public OldPartsRecyclerAdapter(Activity context, List<ProductItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * The card is inflated against the parent so it gets the parent's layout params, but it is not
     * attached; RecyclerView attaches the holder's view itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
      View view = layoutInflater.inflate(R.layout.item_new_exclusive_recycler, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The image address is the thumbnail path appended to a fixed host prefix.
        GlideHelper.showImageView(context, "https://album.shop.example/"+dataList.get(position).goods_thumb, holder.iv_);
        // Concatenating with an empty string shows null fields as the text "null" instead of
        // throwing.
        holder.tv_name.setText(""+dataList.get(position).goods_name);
        holder.tv_sales.setText("销量："+dataList.get(position).sales_volume);
        holder.tv_new_price.setText(""+dataList.get(position).shop_price);
        holder.tv_new_price.setText(""+dataList.get(position).shop_price);
        holder.tv_location.setText(""+dataList.get(position).city_name);
        // These four labels are hidden on every bind, so a recycled card never shows them.
        holder.tv_kucun.setVisibility(View.GONE);
        holder.tv_sign.setVisibility(View.GONE);
        holder.tv_old_price.setVisibility(View.GONE);
        holder.tv_baoyou.setVisibility(View.GONE);
        // The listener is replaced on each bind and captures the position bound now, so a tap
        // opens this row's product.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen receives the goods id under the key "id".
                intent.putExtra("id",dataList.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(OldPartsRecyclerAdapter.this.context, intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * A null list is ignored; any other list is appended after the existing rows.
     */
    public void addAllData(List<ProductItemBean> list) {
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除全部数据
     */
    public void deleteAllData() {
        // Only a non-null list is cleared, but a redraw happens either way.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Holds a card's child views, found once per inflated card so that binding skips the lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        protected ImageView iv_;
        protected TextView tv_name;
        protected TextView tv_sign;
        protected TextView tv_new_price;
        protected TextView tv_old_price;
        protected TextView tv_kucun;
        protected TextView tv_sales;
        protected TextView tv_baoyou;
        protected TextView tv_location;

        MyViewHolder(View view) {
            super(view);
            iv_ = view.findViewById(R.id.iv_);
            tv_name = view.findViewById(R.id.tv_name);
            tv_sign = view.findViewById(R.id.tv_sign);
            tv_new_price = view.findViewById(R.id.tv_new_price);
            tv_old_price = view.findViewById(R.id.tv_old_price);
            tv_kucun = view.findViewById(R.id.tv_kucun);
            tv_sales = view.findViewById(R.id.tv_sales);
            tv_baoyou = view.findViewById(R.id.tv_baoyou);
            tv_location = view.findViewById(R.id.tv_location);
        }
    }


}
