/*
 * Shows recharge record detail entries, one row per entry, with a time on the left and an amount
 * on the right. Rows come from dataList, which callers fill with addAllData and empty with
 * deleteAllData. Both calls trigger a full refresh, so RecyclerView rebinds every visible row
 * through onBindViewHolder.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.RechargeRecordDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordDetailsRecyAdapter extends RecyclerView.Adapter<RechargeRecordDetailsRecyAdapter.MyViewHolder> {
    private Context context;
    private List<RechargeRecordDetailsBean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;

    public RechargeRecordDetailsRecyAdapter(Context context){
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }
    /**
     * The given list is kept by reference, so later addAllData and deleteAllData calls change the
     * caller's own list too.
     */
    public RechargeRecordDetailsRecyAdapter(Context context, List<RechargeRecordDetailsBean.DataBean.ListBean> dataList){
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recharge_recorddetail_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Joining with an empty string turns a null add_time into the text "null" instead of
        // throwing.
        holder.tv_left.setText(""+dataList.get(position).add_time);
        // Only a group_type of exactly "1" gets a plus sign, so an amount of 50 shows as "+50".
        // Any other value, including null, shows the amount as stored, so 50 shows as "50".
        if ("1".equals(dataList.get(position).group_type)) {
            holder.tv_right.setText("+"+dataList.get(position).amount);
        } else {
            holder.tv_right.setText(""+dataList.get(position).amount);
        }
    }


     /**
      * A null list is ignored and no refresh happens; otherwise the items are appended after the
      * existing ones.
      */
     public void addAllData(List<RechargeRecordDetailsBean.DataBean.ListBean> list) {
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

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_left;
        private TextView tv_right;
        MyViewHolder(View view) {
            super(view);
            tv_left = (TextView) view.findViewById(R.id.tv_left);
            tv_right = (TextView) view.findViewById(R.id.tv_right);
        }
    }
}
