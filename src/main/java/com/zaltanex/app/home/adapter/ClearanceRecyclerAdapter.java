/*
 * Shows used-goods items as RecyclerView rows, one item_clearance_recycler row per entry in
 * dataList. Callers fill or empty the list through addAllData and deleteAllData, and each of these
 * calls notifyDataSetChanged. RecyclerView then inflates rows in onCreateViewHolder and fills them
 * from dataList in onBindViewHolder. Tapping a row opens the product detail with that item's
 * goods_id.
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
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedGoodsItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class ClearanceRecyclerAdapter extends RecyclerView.Adapter<ClearanceRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<OldPartsMarketUsedGoodsItemBean> dataList;
    private LayoutInflater layoutInflater;

    public ClearanceRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public ClearanceRecyclerAdapter(Activity context, List<OldPartsMarketUsedGoodsItemBean> dataList) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so addAllData and deleteAllData later
        // change that same list. The list must not be null, because getItemCount and addAllData
        // use it directly.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false lets the row's layout parameters be
        // resolved for the RecyclerView, while the RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.item_clearance_recycler, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        GlideHelper.showImageView(context, "https://album.partsmall.example/" +
                dataList.get(position).goods_thumb, holder.iv_);
        // The empty-string prefix makes each value a String, so setText takes the text overload
        // instead of reading a number as a resource id. A null field appears as the text null.
        holder.tv_name.setText("" + dataList.get(position).goods_name);//商品名称
        // Stock is written into tv_sales under a stock label. tv_kucun and tv_old_price are hidden
        // on every bind.
        holder.tv_sales.setText("库存：" +
                dataList.get(position).goods_number);//库存
        holder.tv_kucun.setVisibility(View.GONE);
        holder.tv_new_price.setText(""
                + dataList.get(position).shop_price);//商城的价格
        holder.tv_old_price.setVisibility(View.GONE);
        holder.tv_location.setText(""
                + dataList.get(position).city_name);//地区

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The detail screen receives the goods_id of the row bound at this position, under
                // the extra key id.
                intent.putExtra("id", dataList.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addAllData(List<OldPartsMarketUsedGoodsItemBean> list) {
        if (list == null) {
            return;
        }
        // New items go after the existing ones, so repeated calls build up a paged list. Null
        // input changes nothing and sends no notification.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        // notifyDataSetChanged runs even when the list is null, so the RecyclerView still redraws.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        protected ImageView iv_;
        protected TextView tv_name;
        protected TextView tv_sign;
        protected TextView tv_new_price;
        protected TextView tv_old_price;
        protected TextView tv_kucun;
        protected TextView tv_sales;
        protected TextView tv_location;
        protected TextView tv_baoyou;

        MyViewHolder(View view) {
            super(view);
            iv_ = (ImageView) view.findViewById(R.id.iv_);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_sign = (TextView) view.findViewById(R.id.tv_sign);
            tv_new_price = (TextView) view.findViewById(R.id.tv_new_price);
            tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);
            tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
            tv_sales = (TextView) view.findViewById(R.id.tv_sales);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_baoyou = (TextView) view.findViewById(R.id.tv_baoyou);
        }
    }
}
