/*
 * Lists shops in a RecyclerView with the store row layout, filling in the logo, name, goods and
 * sales counts, street address and district for each entry. Data lives in an internal empty list
 * or in the caller's list held by reference. addAllData and deleteAllData edit that list and then
 * redraw every row. A tap opens the store screen, passing the shop id and name as extras.
 */
package com.zaltanex.app.boutique.adapter;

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
import com.zaltanex.app.boutique.bean.BoutiqueOrderBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 品质定制店
 */

public class StoreRecyclerAdapter extends RecyclerView.Adapter<StoreRecyclerAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared with the caller when passed to the constructor; a null list fails as soon as
     * getItemCount runs.
     */
    private List<BoutiqueOrderBean> dataList;
    private LayoutInflater layoutInflater;

    public StoreRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public StoreRecyclerAdapter(Activity context, List<BoutiqueOrderBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot set to false, so the row gets the parent's
        // layout params while RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_boutique_store_recycler, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The image path is a fixed host prefix plus logo_thumb, and GlideHelper loads it into
        // iv_bg.
        GlideHelper.showImageView(context,"https://ossalbum.zaltanex.com/"+dataList.get(position).logo_thumb,holder.iv_bg);
        holder.tv_name.setText(""+dataList.get(position).shop_name);
        holder.tv_nubmer.setText(""+dataList.get(position).goods_num);
        holder.tv_sell_nubmer.setText(""+dataList.get(position).sales_volume);


        // The field shows only shop_address, and only when province, city, district and
        // shop_address are all non-null; otherwise it is empty.
        holder.tv_address.setText(dataList.get(position).province == null
                || dataList.get(position).city == null
                || dataList.get(position).district == null
                || dataList.get(position).shop_address == null ? "" :
                dataList.get(position).shop_address);

        holder.tv_location.setText(""+dataList.get(position). district);

        // The click reads dataList.get(position) when tapped, using the position captured when the
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                intent.putExtra("id", dataList.get(position).ru_id);
                System.out.println("店铺的id-----" + dataList.get(position).ru_id);
                intent.putExtra("name", dataList.get(position).shop_name);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * A null argument is ignored with no redraw; otherwise the new items are appended after the
     * existing ones.
     */
    public void addAllData(List<BoutiqueOrderBean> datas) {
        if (datas == null) {
            return;
        }
        dataList.addAll(datas);

        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_nubmer;
        private TextView tv_sell_nubmer;
        private TextView tv_address;
        private TextView tv_location;

        MyViewHolder(View itemView) {
            super(itemView);

            iv_bg = (ImageView) itemView.findViewById(R.id.iv_bg);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_nubmer = (TextView) itemView.findViewById(R.id.tv_nubmer);
            tv_sell_nubmer = (TextView) itemView.findViewById(R.id.tv_sell_nubmer);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
        }
    }
}
