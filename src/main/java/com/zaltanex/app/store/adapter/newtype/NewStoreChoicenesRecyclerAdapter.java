/*
 * Feeds a RecyclerView of goods cards: each card shows the thumbnail, name, shop price and city
 * name, and a tap opens the product detail screen through IntentManager with the goods id and the
 * current warehouse id as extras. The adapter's list grows through addAllData or is emptied by
 * removeAll or deleteAllData, each of which refreshes the whole view.
 */
package com.zaltanex.app.store.adapter.newtype;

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
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewStoreChoicenesRecyclerAdapter extends RecyclerView.Adapter<NewStoreChoicenesRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<NewStoreHomeGoodsListItemBean> dataList;
    private LayoutInflater layoutInflater;
    private String warehouse_id;
    /**
     * The id is read when a card is tapped, not at bind time, so setting it after the list is
     * shown still affects later taps.
     */
    public void setWarehouseId(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
    public NewStoreChoicenesRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The given list becomes the backing list without a null check, so it must be non-null for
     * getItemCount and addAllData.
     */
    public NewStoreChoicenesRecyclerAdapter(Activity context, List<NewStoreHomeGoodsListItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    //创建新View，被LayoutManager所调用
    @Override
    public NewStoreChoicenesRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's own params while leaving
        // attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_home_promotion_gridview, parent, false);
        NewStoreChoicenesRecyclerAdapter.MyViewHolder vh = new NewStoreChoicenesRecyclerAdapter.MyViewHolder(view);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final NewStoreChoicenesRecyclerAdapter.MyViewHolder viewHolder, final int position) {
        GlideHelper.showImageView(context, dataList.get(position).goods_thumb, viewHolder.iv_);
        viewHolder.tv_name.setText("" + dataList.get(position).goods_name);
        viewHolder.tv_new_price.setText("¥" + dataList.get(position).shop_price);
        // The city name is written into the view named tv_old_price.
        viewHolder.tv_old_price.setText("" + dataList.get(position).city_name);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extras are keyed "id" and "house_id"; house_id is null until setWarehouseId
                // has been called.
                intent.putExtra("id", dataList.get(position).goods_id);
                intent.putExtra("house_id", warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //自定义的ViewHolder，持有每個Item的的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_;
        private TextView tv_name;
        private TextView tv_new_price;
        private TextView tv_old_price;

        MyViewHolder(View view) {
            super(view);
            iv_ = (ImageView) view.findViewById(R.id.iv_);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_new_price = (TextView) view.findViewById(R.id.tv_new_price);
            tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);

        }
    }
    public void addAllData(List<NewStoreHomeGoodsListItemBean> list) {
        if (list == null)
            return;
        // Appends to the existing rows and redraws all of them with notifyDataSetChanged; a null
        // list is ignored.
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (dataList != null)
            dataList.clear();
        notifyDataSetChanged();
    }
    /**
     * Does the same as removeAll: clears the rows if the list exists and refreshes in either case.
     */
    public void deleteAllData() {
        if (dataList!=null){
            dataList.clear();
        }
        notifyDataSetChanged();
    }

}
