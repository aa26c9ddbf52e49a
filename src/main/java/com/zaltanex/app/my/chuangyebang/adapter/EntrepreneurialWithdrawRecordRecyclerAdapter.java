/*
 * A RecyclerView adapter for withdrawal records. Each row shows a status label and color chosen
 * from is_ok, the amount with a leading minus sign, and the add time. The list changes through
 * addAllData, deleteAllData and removeData, and each of these refreshes the view. getItem is a
 * bounds-checked lookup for callers outside the RecyclerView. setDeleteListenEvent only stores the
 * listener in a field.
 */
package com.zaltanex.app.my.chuangyebang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawRecordItemBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;

import java.util.ArrayList;
import java.util.List;

public class EntrepreneurialWithdrawRecordRecyclerAdapter extends RecyclerView.Adapter<EntrepreneurialWithdrawRecordRecyclerAdapter.MyViewHolder> {
    /**
     * Backing list for every bind and count. The two-argument constructor keeps the caller's list
     * by reference.
     */
    private List<EntrepreneurialWithdrawRecordItemBean> dataList;
    private IDeleteListenEvent deleteListenEvent;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Starts with an empty list, so getItemCount and addAllData work straight away.
     */
    public EntrepreneurialWithdrawRecordRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public EntrepreneurialWithdrawRecordRecyclerAdapter(Context context, List<EntrepreneurialWithdrawRecordItemBean> lists) {
        this.context = context;
        this.dataList = lists;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Each of the four views is found once, when its holder is built, so later binds reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name,tv_money,tv_time,tv_status;
        MyViewHolder(View itemView) {
            super(itemView);
            tv_name= (TextView) itemView.findViewById(R.id.tv_name);
            tv_money= (TextView) itemView.findViewById(R.id.tv_money);
            tv_time= (TextView) itemView.findViewById(R.id.tv_time);
            tv_status= (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with false so the row gets the parent's layout params without being
        // attached here. RecyclerView attaches it itself.
        View view = layoutInflater.inflate(R.layout.item_withdraw_record_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // "0" shows the pending label, "2" or "3" the failure label, and "1" the success label,
        // each with its own color. Any other value, including null, leaves the holder's text and
        // color as they were.
        if ("0".equals(dataList.get(position).is_ok)){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_3799D1));
            holder.tv_status.setText("提现中");
        }else if ("2".equals(dataList.get(position).is_ok)||"3".equals(dataList.get(position).is_ok)){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_E60012));
            holder.tv_status.setText("提现失败");
        }else if ("1".equals(dataList.get(position).is_ok)){
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_16AF13));
            holder.tv_status.setText("提现成功");
        }
        // An amount of 50 shows as "-50".
        holder.tv_money.setText("-"+dataList.get(position).amount);
        holder.tv_time.setText(""+dataList.get(position).add_time);
    }

    /**
     * Appends to the current records and refreshes the view. A null list returns with no refresh.
     */
    public void addAllData(List<EntrepreneurialWithdrawRecordItemBean> mLists) {
        if (mLists == null) {
            return;
        }
        this.dataList.addAll(mLists);
        notifyDataSetChanged();
    }

    /**
     * Clears the list only if it is non-null, but refreshes the view in either case.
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
     * List.remove(int) shifts every later record down by one. A position outside the list throws
     * before any notify call runs.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null list or a position at or past the size. For example, with 3 records,
     * position 3 gives null.
     */
    public EntrepreneurialWithdrawRecordItemBean getItem(int position) {
        if (dataList == null) {
            return null;
        } else if (dataList.size() > position) {
            return dataList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
