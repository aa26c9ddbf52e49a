/*
 * Shows collected products as rows with a thumbnail, name and price. Tapping a row opens the
 * product detail screen with the goods id and warehouse id as extras. The delete button only
 * reports the row's current position to removeItem, and the row stays until the caller calls
 * removeData. addAllData appends, deleteAllData clears, and getItem returns null for an index out
 * of range.
 */
package com.zaltanex.app.my.adapter;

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
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收藏adapter: one row a collected product; a tap opens its detail, the delete button asks
 * the listener to cancel the collection.
 */
public class GoodsCollectRecyclerAdapter extends RecyclerView.Adapter<GoodsCollectRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<ProductItemBean> dataList = new ArrayList<>();
    private IDeleteListenEvent deleteListenEvent;

    public GoodsCollectRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_collect_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ProductItemBean bean = dataList.get(position);
        // goods_thumb is joined as given to a fixed address prefix, with no separator added.
        GlideHelper.showImageView(context, "https://img-cdn.example/" + bean.goods_thumb, holder.image);
        holder.tvGoodsName.setText(bean.goods_name);
        // Shows shop_price as it comes after the yuan sign, with no rounding here.
        holder.tvPrice.setText("¥" + bean.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The detail screen receives the extras "id" and "house_id" through IntentManager.
                intent.putExtra("id", bean.goods_id);
                intent.putExtra("house_id", bean.warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListenEvent != null) {
                    // Nothing is removed here; the listener gets the position and decides, for
                    // instance by calling removeData.
                    deleteListenEvent.removeItem(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ProductItemBean getItem(int position) {
        // -1 or an index of size or more gives null rather than throwing.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public void addAllData(List<ProductItemBean> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // remove(int) shifts later rows down by one, and notifyDataSetChanged redraws them all.
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tvGoodsName;
        TextView tvPrice;
        TextView tvDelete;

        MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
