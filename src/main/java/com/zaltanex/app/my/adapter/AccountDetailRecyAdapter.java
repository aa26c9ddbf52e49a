/*
 * Shows account change records in a RecyclerView, one row per AccountDetailsItemBean with its
 * description, amount, time and name. Callers fill the list with addAllData and empty it with
 * deleteAllData, and each call refreshes the whole list. Each holder looks up its four row views
 * once, and every bind reuses them.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.AccountDetailsItemBean;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailRecyAdapter extends RecyclerView.Adapter<AccountDetailRecyAdapter.MyViewHolder> {
    /**
     * The one-argument constructor starts this empty, while the two-argument one keeps the
     * caller's list itself, so the adapter and the caller share one list.
     */
    private List<AccountDetailsItemBean> dataList;  // 数据集合
    private Context context; // 上下文
    private LayoutInflater layoutInflater;

    public AccountDetailRecyAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public AccountDetailRecyAdapter(Context context, List<AccountDetailsItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the row to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_account_detail_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Appending an empty string converts each field to text whatever its type, and a null
        // reference shows as the word null instead of throwing.
        holder.tv_left.setText(dataList.get(position).change_desc + "" );
        holder.tv_right.setText(dataList.get(position).user_money + "" );
        holder.tv_time.setText(dataList.get(position).change_time + "" );
        holder.tv_name.setText(dataList.get(position).ru_name + "" );
    }

    public void addAllData(List<AccountDetailsItemBean> list){
        // A null list is ignored without a refresh, but an empty list still triggers
        // notifyDataSetChanged.
        if (list == null){
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, which also empties a list that was handed to the constructor.
     */
    public void deleteAllData(){
        if (dataList != null){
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
        private TextView tv_time;
        private TextView tv_name;

        MyViewHolder(View view) {
            super(view);
            tv_left = (TextView) view.findViewById(R.id.tv_left);
            tv_right = (TextView) view.findViewById(R.id.tv_right);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
