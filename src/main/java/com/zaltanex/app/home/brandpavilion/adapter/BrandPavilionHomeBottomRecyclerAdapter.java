/*
 * Feeds a RecyclerView of goods cards. onCreateViewHolder inflates a card and MyViewHolder looks
 * up its six views once. onBindViewHolder then fills the image, name, price, city and brand from
 * the bean at the position and wires a tap to the product detail page with goods_id. The list is
 * changed in place: addAllData appends, and removeAll or deleteAllData clear it, each followed by
 * a full refresh.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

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
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionBottomGoodsItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionHomeBottomRecyclerAdapter extends RecyclerView.Adapter<BrandPavilionHomeBottomRecyclerAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private List<BrandPavilionBottomGoodsItemBean> dataList;
    private Context context;

    /**
     * Starts with its own empty list, so addAllData works without a list being passed in.
     */
    public BrandPavilionHomeBottomRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so later add and clear calls change that list.
     */
    public BrandPavilionHomeBottomRecyclerAdapter(Activity context, List<BrandPavilionBottomGoodsItemBean> list) {
        this.context = context;
        this.dataList = list;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // params but leaves adding it to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_brandpavilion_home_bottom_recycler, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The thumbnail URL is a fixed base plus goods_thumb; a null goods_thumb becomes the text
        // null in the path.
        GlideHelper.showImageView(context, "https://ossalbum.example/" + dataList.get(position).goods_thumb, holder.iv_);
        holder.iv_.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.tv_name.setText("" + dataList.get(position).goods_name);
        holder.tv_price.setText("¥"+dataList.get(position).shop_price);
        holder.tv_location.setText(""+dataList.get(position).city_name);
        // The brand label is shown only for a non-null, non-empty brand_name. Both branches set
        // visibility because cards are reused and may carry the other state.
        if (null==dataList.get(position).brand_name||"".equals(dataList.get(position).brand_name)){
            holder.tv_brand.setVisibility(View.GONE);
        }else {
            holder.tv_brand.setVisibility(View.VISIBLE);
            holder.tv_brand.setText(""+dataList.get(position).brand_name);
        }
        // tv_baoyou is hidden on every card regardless of the data.
        holder.tv_baoyou.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Uses the position captured at bind time; the listener is replaced on each
                // rebind.
                intent.putExtra("id", dataList.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void addAllData(List<BrandPavilionBottomGoodsItemBean> data) {
        // A null list is ignored and no refresh happens.
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does the same as removeAll.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_location;
        private TextView tv_baoyou;
        private TextView tv_brand;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_ = (ImageView) itemView.findViewById(R.id.iv_);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            tv_baoyou = (TextView) itemView.findViewById(R.id.tv_baoyou);
            tv_brand = (TextView) itemView.findViewById(R.id.tv_brand);
        }
    }

}
