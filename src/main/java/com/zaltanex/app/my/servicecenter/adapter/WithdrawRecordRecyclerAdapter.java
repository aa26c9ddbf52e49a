/*
 * Lists withdrawal records in a RecyclerView. Each row shows a status label, the amount with a
 * leading minus sign, and the time. onBindViewHolder maps the string is_ok to a status label and
 * colour. Rows are appended with addAllData, cleared with deleteAllData, removed one at a time
 * with removeData, and read back with getItem. getItem returns null for out-of-range positions
 * instead of throwing. A delete listener can be stored through setDeleteListenEvent.
 */
package com.zaltanex.app.my.servicecenter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.servicecenter.WithdrawRecordItemBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordRecyclerAdapter extends RecyclerView.Adapter<WithdrawRecordRecyclerAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Empty from the one-argument constructor, or the caller's own list from the two-argument one.
     * Every method here reads or changes this same list.
     */
    private List<WithdrawRecordItemBean> dataList;
    private IDeleteListenEvent deleteListenEvent;

    //构造方法
    public WithdrawRecordRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    //构造方法
    public WithdrawRecordRecyclerAdapter(Context context, List<WithdrawRecordItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_withdraw_record_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // is_ok is compared as a string. "0" shows the in-progress label, "2" or "3" the failed
        // label, and "1" the success label, each with its own colour resource. Any other value,
        // null included, sets neither text nor colour.
        if ("0".equals(dataList.get(position).is_ok)) {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_3799D1));
            holder.tv_status.setText("提现中");
        } else if ("2".equals(dataList.get(position).is_ok) || "3".equals(dataList.get(position).is_ok)) {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_E60012));
            holder.tv_status.setText("提现失败");
        } else if ("1".equals(dataList.get(position).is_ok)) {
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_16AF13));
            holder.tv_status.setText("提现成功");
        }
        // amount is shown as text with a minus sign in front, never parsed, e.g. "50.00" becomes
        // "-50.00".
        holder.tv_money.setText("-"+dataList.get(position).amount);
        holder.tv_time.setText("" + dataList.get(position).add_time);
    }


    /**
     * 功能描述：添加数据
     *
     * @param list
     */
    public void addAllData(List<WithdrawRecordItemBean> list) {
        // A null list returns without a refresh.
        if (list == null) {
            return;
        }
        // Appends, so call deleteAllData first when replacing the contents.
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

        notifyDataSetChanged();
    }

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }

    /**
     * position must be between 0 and size minus 1, or List.remove throws
     * IndexOutOfBoundsException. The removal is notified both as a single item and as a full data
     * change.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns null when the list is null or position is at or past its size, e.g. size 3 and
     * position 3 gives null. A negative position still reaches List.get and throws.
     */
    public WithdrawRecordItemBean getItem(int position) {
        if (dataList == null) {
            return null;
        } else if (dataList.size() > position) {
            return dataList.get(position);
        }
        return null;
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
        private TextView tv_money;
        private TextView tv_time;
        private TextView tv_status;

        /**
         * Looks up the row's TextViews once per holder so binds only set text and colour.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
