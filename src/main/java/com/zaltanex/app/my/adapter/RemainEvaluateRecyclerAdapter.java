/*
 * Lists goods still awaiting evaluation, showing an image, a name and a price for each row.
 * Tapping the evaluate label hands the row's bean to a registered evaluateOrder callback. Tapping
 * anywhere else on the row opens the product detail screen with the goods id. The host fills the
 * list with addAllData, can drop a handled row with removeData, and reads rows back through
 * getItem.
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
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.RemainEvaluateItemBean;

import java.util.ArrayList;
import java.util.List;

public class RemainEvaluateRecyclerAdapter extends RecyclerView.Adapter<RemainEvaluateRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<RemainEvaluateItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * This callback is optional; while it is unset, taps on the evaluate label do nothing.
     */
    private evaluateOrder setEvaluateOrder;

    public RemainEvaluateRecyclerAdapter(Context context){
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }
    public RemainEvaluateRecyclerAdapter(Context context, List<RemainEvaluateItemBean> dataList){
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_remain_evaluate_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The image address is a fixed base joined to goods_thumb, so the bean carries only the
        // trailing path.
        GlideHelper.showImageView(context, "https://ossalbum.example/" + dataList.get(position).goods_thumb, holder.ivGoodIcon);
        holder.tvName.setText(""+dataList.get(position).goods_name);
        // The price is shown after a yuan sign and a space, so a shop_price of "12.50" gives "¥
        // 12.50".
        holder.tvPrice.setText("¥ "+dataList.get(position).shop_price);
        // Both listeners are replaced on each bind and use the position captured at that bind.
        holder.tv_evaluate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(setEvaluateOrder!=null){
                    setEvaluateOrder.setEvaluateItem(dataList.get(position));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }


     public void addAllData(List<RemainEvaluateItemBean> list) {
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }


     public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    public void setEvaluateOrder(evaluateOrder setEvaluateOrder) {
        this.setEvaluateOrder = setEvaluateOrder;
    }

    /**
     * position must lie between 0 and size-1, or List.remove throws. The full refresh afterwards
     * rebinds all rows, which renews the position each click listener holds.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null list or for a position at or past the end, such as position 3 when
     * the size is 3. A negative position still reaches dataList.get and throws.
     */
    public RemainEvaluateItemBean getItem(int position){
        if(dataList==null){
            return null;
        }else if(dataList.size()>position){
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_evaluate;
        private ImageView ivGoodIcon;
        private TextView tvName;
        private TextView tvPrice;
        MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_goods_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            ivGoodIcon = (ImageView) view.findViewById(R.id.image);
            tv_evaluate = (TextView) view.findViewById(R.id.tv_evaluate);
        }
    }

    /**
     * The host implements this to receive the bean of the row whose evaluate label was tapped.
     */
    public interface evaluateOrder{
        void setEvaluateItem(RemainEvaluateItemBean bean);
    }
}
