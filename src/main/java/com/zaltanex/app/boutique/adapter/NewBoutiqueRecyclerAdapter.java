/*
 * Lists shops in a RecyclerView using the same row layout as BoutiqueRecyclerAdapter, showing the
 * logo, name, goods and sales counts, street address and district. It owns an empty list or keeps
 * the caller's list by reference. addAllData appends to that list and deleteAllData clears it,
 * each followed by a full redraw. Tapping a row opens the store screen with the shop id and name.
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

public class NewBoutiqueRecyclerAdapter extends RecyclerView.Adapter<NewBoutiqueRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<BoutiqueOrderBean> dataList;
    private LayoutInflater layoutInflater;

    public NewBoutiqueRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public NewBoutiqueRecyclerAdapter(Activity context, List<BoutiqueOrderBean> dataList) {
        this.context = context;
        // Kept by reference, not copied; getItemCount calls size on it, so a null list fails at
        // the first layout pass.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_boutique_recycler, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The logo URL is a fixed image host prefix with logo_thumb appended; a null logo_thumb
        // becomes the text "null" in the URL.
        GlideHelper.showImageView(context,"https://ossalbum.zaltanex.com/"+dataList.get(position).logo_thumb,holder.iv_bg);
        holder.tv_name.setText(""+dataList.get(position).shop_name);
        holder.tv_nubmer.setText(""+dataList.get(position).goods_num);
        holder.tv_sell_nubmer.setText(""+dataList.get(position).sales_volume);


        // All four address parts must be non-null for anything to show, yet only shop_address is
        // displayed: with a null province and any street value, the field is left empty.
        holder.tv_address.setText(dataList.get(position).province == null
                || dataList.get(position).city == null
                || dataList.get(position).district == null
                || dataList.get(position).shop_address == null ? "" :
                dataList.get(position).shop_address);

        // Prefixing an empty string makes a null district show as "null".
        holder.tv_location.setText(""+dataList.get(position). district);

        // Position is captured when the row binds and dataList is read again on tap, so if the
        // list changes without a rebind, the tap opens a different shop.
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

    public void addAllData(List<BoutiqueOrderBean> datas) {
        if (datas == null) {
            return;
        }
        dataList.addAll(datas);

        notifyDataSetChanged();
    }

    /**
     * Clears the list in place, so a list passed into the constructor is emptied for its owner as
     * well.
     */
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
