/*
 * Lists after-sale applications in a RecyclerView, one row per order showing its order number, its
 * time and a nested MyListView of its goods. Each bind gives the nested list a new
 * AfterApplicationItemAdapter with isSelect false, so it shows ordered quantities. Tapping the
 * progress text starts ApplyRefundActivity for a result with request code 0, passing the order
 * number and time, and the result returns to the hosting Activity. Data arrives in batches through
 * addAllData and is cleared with deleteAllData.
 */
package com.zaltanex.app.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.my.bean.AfterApplicationItemBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.order.ApplyRefundActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterApplicationRyAdapter extends RecyclerView.Adapter<AfterApplicationRyAdapter.MyViewHolder> {
    private List<AfterApplicationItemBean> dataList;  // 数据集合
    /**
     * This is an Activity rather than a plain Context because the click handler calls
     * startActivityForResult.
     */
    private Activity context; // 上下文
    private LayoutInflater layoutInflater;

    private IDeleteListenEvent deleteListenEvent;

    public AfterApplicationRyAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public AfterApplicationRyAdapter(Activity context, List<AfterApplicationItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_after_application_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_order_number.setText("订单号：" + dataList.get(position).order_sn);
        holder.tv_time.setText(dataList.get(position).add_time + "");
        // A new item adapter is built on each bind because the holder may be recycled from another
        // order. A null goods_list becomes an empty list inside that adapter.
        holder.lv_content.setAdapter(new AfterApplicationItemAdapter(context, dataList.get(position).goods_list,false));

        // The listener captures the position at bind time. notifyDataSetChanged rebinds every
        // visible row, so later changes made through addAllData or deleteAllData reach it.
        holder.tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("order_sn",dataList.get(position).order_sn);
                intent.putExtra("add_time",dataList.get(position).add_time);
                intent.setClass(context, ApplyRefundActivity.class);
                // Request code 0 is what the Activity's onActivityResult sees for this screen.
                context.startActivityForResult(intent,0);
            }
        });
    }

    /**
     * Appends after the existing rows. A null list is skipped without a refresh.
     */
    public void addAllData(List<AfterApplicationItemBean> list) {
        if (list == null){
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

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent){
        this.deleteListenEvent = deleteListenEvent;
    }

    /**
     * Returns null when the list is null or the position is at or past its end. For example,
     * position 3 with 3 items gives null, while position 2 returns the last item.
     */
    public AfterApplicationItemBean getItem(int position){
        if (dataList == null){
            return null;
        }
        if (dataList.size() > position){
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        // 订单号
        private TextView tv_order_number;
        // 商品详情
        private MyListView lv_content;
        // 时间
        private TextView tv_time;
        // 查看进度
        private TextView tv_attention;

        MyViewHolder(View view) {
            super(view);
            tv_order_number = (TextView) view.findViewById(R.id.tv_order_number);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            lv_content = (MyListView) view.findViewById(R.id.lv_content);
            tv_attention = (TextView) view.findViewById(R.id.tv_attention);
        }
    }
}
