/*
 * Shows after-sale progress entries in a RecyclerView, one row per ProgressQueryItemBean. Each
 * bind fills the row's thumbnail, order number, goods name, apply time and return count. It also
 * fills a nested goods list and wires three taps: the detail label and the cancel label go to the
 * IItemData listener, and a tap on the row opens product detail for the entry's goods_id. Callers
 * change the data through addAllData, deleteAllData and removeData, each of which refreshes the
 * list.
 */
package com.zaltanex.app.my.adapter;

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
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.ProgressQueryItemBean;

import java.util.ArrayList;
import java.util.List;

public class ProgressQueryRyAdapter extends RecyclerView.Adapter<ProgressQueryRyAdapter.MyViewHolder> {
    private Context context;
    private List<ProgressQueryItemBean> dataList;
    private LayoutInflater layoutInflater;
    private IItemData iItemData;

    private int type = 0;
    public ProgressQueryRyAdapter(Context context, int type){
        this.context = context;
        this.type =type;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public ProgressQueryRyAdapter(Context context){
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public ProgressQueryRyAdapter(Context context, List<ProgressQueryItemBean> data){
        this.context = context;
        // Stores the caller's list itself rather than a new one, so later add, clear and remove
        // calls change that same list.
        this.dataList = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ProgressQueryRyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_progress_query_recycler, parent, false);
        ProgressQueryRyAdapter.MyViewHolder holder = new ProgressQueryRyAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProgressQueryRyAdapter.MyViewHolder holder, final int position) {
        // The thumbnail URL is a fixed album host prefix with goods_thumb appended, so a
        // goods_thumb of "a.jpg" loads from the host's "a.jpg".
        GlideHelper.showImageView(context,"https://album.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_order_number.setText("订单号：" + dataList.get(position).order_sn);
        //商品名称
        holder.tv_name.setText(dataList.get(position).goods_name+"");
        //申请时间
        holder.tv_time.setText(dataList.get(position).apply_time+"");
        //查看详情
        holder.tv_attention.setText("查看详情");
        // A new nested adapter is built on every bind, and the context is cast to Activity, so
        // this adapter must be created with an Activity or binding throws ClassCastException.
        AfterApplicationItemAdapter adapter = new AfterApplicationItemAdapter((Activity)context,dataList.get(position).goods_list,true);
        holder.goods_list.setAdapter(adapter);
        holder.tv_nubmer.setText("数量：" + dataList.get(position).return_number);
        //点击查看详情
        holder.tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners capture the position from bind time; with no IItemData set, taps
                // on the detail and cancel labels do nothing.
                if(iItemData != null){
                    iItemData.getItemData(dataList.get(position));
                }
            }
        });
        //取消申请
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iItemData != null){
                    iItemData.setCancel(dataList.get(position));
                }
            }
        });
        //退款状态和退货状态都为0时才显示取消申请
        if("0".equals(dataList.get(position).refound_status) && "0".equals(dataList.get(position).return_status)){
            holder.tv_cancel.setVisibility(View.VISIBLE);
        }else{
            holder.tv_cancel.setVisibility(View.GONE);
        }
        //点击跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The product detail screen gets the entry's goods_id under the key "id".
                intent.putExtra("id",dataList.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context,intent);
            }
        });
    }

    /**
     * 添加数据
     * @param data
     */
    public void addAllData(List<ProgressQueryItemBean> data){
        // A null list is ignored; otherwise the items are appended and the whole list is redrawn.
        if(data == null){
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void deleteAllData(){
        if(dataList != null){
            dataList.clear();
        }
        // Redraws even when the list was already empty.
        notifyDataSetChanged();
    }

    /**
     * 设置点击查看详情接口
     */
    public void setItemData(IItemData iItemData){
        this.iItemData = iItemData;
    }

    /**
     * 移除数据
     * @param position
     */
    public void removeData(int position){
        // The position must be in range or List.remove throws; the full refresh after it rebinds
        // the rows, so click listeners pick up their shifted positions.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns null when the position is past the end: with three items, position 3 gives null,
     * while position 2 gives the last item.
     */
    public ProgressQueryItemBean getItem(int position){
        if(dataList == null){
            return null;
        }
        if(dataList.size() > position){
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's views from item_progress_query_recycler; goods_list is the nested list with
     * id lv_content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_order_number,tv_time,tv_name,tv_nubmer,tv_cancel,tv_attention;
        private ImageView iv_goods;
        private MyListView goods_list;

        MyViewHolder(View view) {
            super(view);
            //初始化Item中的控件
            tv_order_number = view.findViewById(R.id.tv_order_number);
            tv_time = view.findViewById(R.id.tv_time);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_name = view.findViewById(R.id.tv_name);
            tv_nubmer = view.findViewById(R.id.tv_nubmer);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_attention = view.findViewById(R.id.tv_attention);
            goods_list = view.findViewById(R.id.lv_content);
        }
    }

    /**
     * 接口，用于对RecyclerView的Item数据项的处理
     */
    public interface IItemData{
        /**
         * Called with the row's entry when its detail label is tapped.
         */
        void getItemData(ProgressQueryItemBean itemBean);
        /**
         * Called with the row's entry when its cancel label is tapped; that label is only visible
         * when both statuses are "0".
         */
        void setCancel(ProgressQueryItemBean itemBean);
    }
}
