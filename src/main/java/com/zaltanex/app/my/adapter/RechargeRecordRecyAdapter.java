/*
 * Lists recharge records per shop, showing the shop name, the total amount and the remaining
 * balance. Tapping a row opens the recharge record detail screen for that shop. Data lives in
 * dataList, which addAllData appends to and deleteAllData clears. Each of those calls is followed
 * by notifyDataSetChanged, so every row is rebound.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.RechargeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordRecyAdapter extends RecyclerView.Adapter<RechargeRecordRecyAdapter.MyViewHolder> {
    private Context context;
    private List<RechargeRecordBean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;

    public RechargeRecordRecyAdapter(Context context){
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }
    /**
     * The list is stored by reference, so addAllData appends to the caller's own list and
     * deleteAllData clears it.
     */
    public RechargeRecordRecyAdapter(Context context, List<RechargeRecordBean.DataBean.ListBean> dataList){
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recharge_record_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(""+dataList.get(position).shop_name);
        // Both amount labels are a fixed prefix joined to the raw value, so a null value renders
        // as the text "null".
        holder.tv_amount.setText("总额："+dataList.get(position).amount);
        holder.tv_residue_amount.setText("余额："+dataList.get(position).residue_amount);
        // A new listener is set on every bind and replaces the one from the row's previous use. It
        // reads dataList at the position captured when this bind ran.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                // shop_id travels under the extra key "id" to the detail screen that IntentManager
                // opens.
                intent1.putExtra("id", dataList.get(position).shop_id);
                IntentManager.jumpToRechargeRecordDetailsAct(context, intent1);
            }
        });
    }


     public void addAllData(List<RechargeRecordBean.DataBean.ListBean> list) {
        if (list == null) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }


     /**
      * The null check covers a list passed in as null through the second constructor. The refresh
      * runs even in that case.
      */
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
        private TextView tv_amount;
        private TextView tv_residue_amount;
        private TextView tv_name;
        MyViewHolder(View view) {
            super(view);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_residue_amount = (TextView) view.findViewById(R.id.tv_residue_amount);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
