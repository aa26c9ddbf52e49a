/*
 * Feeds a RecyclerView of goods cards using the item_circle_home_bottom_recycler layout, binding
 * thumbnail, name, shop price and city name for each entry and hiding the tv_baoyou view on every
 * card. The adapter's list grows through addAllData, is emptied by removeAll or deleteAllData, and
 * each change redraws every row through notifyDataSetChanged.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeGoodsListItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewStoreHomeRecyclerAdapter extends RecyclerView.Adapter<NewStoreHomeRecyclerAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<NewStoreHomeGoodsListItemBean> dataList;

    public NewStoreHomeRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored without a null check and must be non-null, because getItemCount and
     * addAllData call it directly.
     */
    public NewStoreHomeRecyclerAdapter(Activity context, List<NewStoreHomeGoodsListItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself;
        // passing parent still applies the layout's params.
        View view = layoutInflater.inflate(R.layout.item_circle_home_bottom_recycler, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        // Every bound field is overwritten on each bind, since a holder may carry values from an
        // earlier position.
        GlideHelper.showImageView(context, dataList.get(position).goods_thumb, viewHolder.iv_);
        viewHolder.tv_name.setText("" + dataList.get(position).goods_name);
        viewHolder.tv_price.setText("¥" + dataList.get(position).shop_price);
        viewHolder.tv_location.setText("" + dataList.get(position).city_name);
        // Set to GONE on each bind so the view stays hidden whatever its layout default or earlier
        // state.
        viewHolder.tv_baoyou.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        private TextView tv_location;
        private TextView tv_baoyou;
        private TextView tv_price;

        /**
         * The views are looked up once per holder here and reused for every position the holder is
         * later bound to.
         */
        MyViewHolder(View view) {
            super(view);
            iv_ = (ImageView) view.findViewById(R.id.iv_);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_baoyou = (TextView) view.findViewById(R.id.tv_baoyou);

        }
    }

    /**
     * Appends after the current rows; a null list is ignored and triggers no refresh.
     */
    public void addAllData(List<NewStoreHomeGoodsListItemBean> list) {
        if (list == null)
            return;
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (dataList != null)
            dataList.clear();
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (dataList!=null){
            dataList.clear();
        }
        notifyDataSetChanged();
    }
}
