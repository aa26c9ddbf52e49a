/*
 * Shows one row per merchant credit entry: shop name on the left, total amount and remaining
 * balance on the right. Rows come from the constructor's list or from addAllData, and
 * deleteAllData empties them. Each change redraws the whole list.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.BusinessCreditItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家额度adapter
 */

public class BusinessCreditRecyAdapter extends RecyclerView.Adapter<BusinessCreditRecyAdapter.MyViewHolder> {
    /**
     * In the two-argument constructor this is the caller's list itself, so addAllData and
     * deleteAllData change it.
     */
    private List<BusinessCreditItemBean> dataList;
    private Context context;
    private LayoutInflater layoutInflater;

 
    public BusinessCreditRecyAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public BusinessCreditRecyAdapter(Context context, List<BusinessCreditItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_business_credit_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,int position) {
        // Values are concatenated as they arrive, so the labels read e.g. "总额：5000" and "余额：1200"
        // with no formatting.
        holder.tv_left.setText(""+dataList.get(position).shop_name);
        holder.tv_right.setText("总额："+dataList.get(position).z_amount);
        holder.tv_right_bottom.setText("余额："+dataList.get(position).amount);

    }

    /**
     * @param list
     * 将发来的list集合内容添加进来
     */
    public void addAllData(List<BusinessCreditItemBean> list) {
        // A null list is ignored; otherwise rows are appended after the existing ones.
        if (null == list) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除所有数据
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
        private TextView tv_left;
        private TextView tv_right;
        private TextView tv_right_bottom;

        MyViewHolder(View view) {
            super(view);
            tv_left = view.findViewById(R.id.tv_left);
            tv_right = view.findViewById(R.id.tv_right);
            tv_right_bottom = view.findViewById(R.id.tv_right_bottom);
        }
    }
}
