/*
 * Shows profit orders in a RecyclerView, one row per ProfitOrderItemBean, including the service
 * provider each order went through. Tapping a row's detail link opens the profit order detail
 * screen. addAllData appends and deleteAllData clears, each followed by notifyDataSetChanged, so
 * the view rereads getItemCount and rebinds the visible rows. MyViewHolder caches the row's
 * TextViews once per holder. Because holders are reused, onBindViewHolder sets every field, or
 * clears it, on each bind.
 */
package com.zaltanex.app.my.servicecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderItemBean;
import com.zaltanex.app.utils.KeepDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfitOrderRecyAdapter extends RecyclerView.Adapter<ProfitOrderRecyAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Read by position when binding. It is empty from the one-argument constructor, or the
     * caller's own list from the two-argument one, so later changes through this adapter affect
     * that list.
     */
    private List<ProfitOrderItemBean> dataList;

    //构造方法
    public ProfitOrderRecyAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    //构造方法
    public ProfitOrderRecyAdapter(Context context, List<ProfitOrderItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Stored as given without copying, so the caller and the adapter share the same list.
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only to resolve layout params; RecyclerView attaches the view
        // itself, hence false.
        View view = layoutInflater.inflate(R.layout.item_profit_order_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Joining with an empty string turns a null field into the text "null" instead of
        // throwing.
        holder.tv_name.setText("" + dataList.get(position).store_name);
        holder.tv_time.setText("" + dataList.get(position).add_time);
        holder.tv_order_code.setText("订单号：" + dataList.get(position).order_sn);
        holder.tv_user_name.setText("用户：" + dataList.get(position).user_name);
        //服务商
        if (dataList.get(position).offline_name == null || "".equals(dataList.get(position).offline_name)) {
            // A null or empty offline_name shows a fixed provider-unbound label, e.g. "" gives
            // "服务商：已解绑". Otherwise the name follows the same prefix.
            holder.tv_service.setText("服务商：已解绑");
        } else {
            holder.tv_service.setText("服务商：" + dataList.get(position).offline_name);
        }
        // settle_state is printed as received after the prefix, with no mapping.
        holder.tv_account_status.setText("结算状态：" + dataList.get(position).settle_state);

        // profit_money arrives as a string. A positive value is shown with two decimals and zero
        // or negative shows "¥ 0.0". If it is null or not a number the exception is swallowed and
        // tv_money is cleared so a recycled row does not keep an old amount.
        try {
            if (Double.parseDouble(dataList.get(position).profit_money) > 0) {
                holder.tv_money.setText("¥" + KeepDecimalUtil.keepTwoDecimals(Double.parseDouble(dataList.get(position).profit_money)));
            } else {
                holder.tv_money.setText("¥ 0.0");
            }
        } catch (Exception e) {
            holder.tv_money.setText("");
        }
        // order_status is compared as a string. "4" gives the full-refund note and "7" the
        // partial-refund note. Any other value, null included, clears it so a reused holder drops
        // stale text.
        if ("4".equals(dataList.get(position).order_status)) {
            holder.tv_explain.setText("(全部退款)");
        } else if ("7".equals(dataList.get(position).order_status)) {
            holder.tv_explain.setText("(部分退款)");
        } else {
            holder.tv_explain.setText("");
        }

        // A fresh listener on each bind captures that bind's position. On tap it reads dataList at
        // that index, e.g. a row bound at 2 sends dataList.get(2).id.
        holder.tv_look_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The order id is passed to the detail screen under the key "id".
                intent.putExtra("id", dataList.get(position).id);
                IntentManager.jumpToProfitOrderDetailActivity(context, intent);
            }
        });
    }


    /**
     * 功能描述：添加数据
     *
     * @param list
     */
    public void addAllData(List<ProfitOrderItemBean> list) {
        // A null list returns without refreshing; an empty one still refreshes.
        if (list == null) {
            return;
        }
        // Appends rather than replaces, so reloading needs deleteAllData first.
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * 功能描述：删除所有数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }

        // Outside the null check, so the view refreshes on every call.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 功能描述：自定义ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_order_code;
        private TextView tv_user_name;
        private TextView tv_money;
        private TextView tv_explain;
        private TextView tv_look_detail;
        private TextView tv_service;
        private TextView tv_account_status;

        /**
         * Finds each child view once when the holder is created, so binds only set text.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_order_code = itemView.findViewById(R.id.tv_order_code);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_explain = itemView.findViewById(R.id.tv_explain);
            tv_look_detail = itemView.findViewById(R.id.tv_look_detail);
            tv_service = itemView.findViewById(R.id.tv_service);
            tv_account_status = itemView.findViewById(R.id.tv_account_status);
        }
    }
}
