/*
 * Shows a list of coupon entries in a RecyclerView, one item_funds_management_unused row per
 * entry. The adapter owns a list that callers fill through addAllData and empty through
 * deleteAllData, and every change rebinds all rows. onBindViewHolder turns one entry's amount,
 * title, threshold and validity window into four text fields.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.UnuseFundsManagItemBean;

import java.util.ArrayList;
import java.util.List;

public class UnusedFundSRecyclerAdapter extends RecyclerView.Adapter<UnusedFundSRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<UnuseFundsManagItemBean> dataList;
    private LayoutInflater layoutInflater;

    public UnusedFundSRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<UnuseFundsManagItemBean>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the passed list itself rather than a copy, so later addAllData and deleteAllData calls
     * also change the caller's list.
     */
    public UnusedFundSRecyclerAdapter(Context context, List<UnuseFundsManagItemBean> unuseFundsManagItemBeans) {
        this.context = context;
        this.dataList = unuseFundsManagItemBeans;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_funds_management_unused, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Example: cou_money 20 with cou_man 100 gives "¥20" here and "满100元减20元" on the action
        // line.
        holder.tv_money.setText("\u00A5"+dataList.get(position).cou_money );
        // The "" + prefix turns the value into a string, so a null title shows as the text "null".
        holder.tv_name.setText(""+dataList.get(position).cou_title);
        holder.tv_action.setText("满"+dataList.get(position).cou_man+"元减"+dataList.get(position).cou_money +"元");
        // Start and end times are joined by a "~" with no spaces.
        holder.tv_time.setText(dataList.get(position).cou_start_time+"~"+dataList.get(position).cou_end_time);
    }

    public void addAllData(List<UnuseFundsManagItemBean> data) {
        if (data == null) {
            return;
        }
        // Skip entries that have no coupon id
        for (int i = 0; i < data.size(); i++) {
            // Both null and empty ids are rejected; kept entries are appended in input order after
            // those already held, and duplicates are not merged.
            if (data.get(i).cou_id != null && !"".equals(data.get(i).cou_id)) {
                dataList.add(data.get(i));
            }
        }
        // One full-set notification covers the whole batch, even when every entry was filtered
        // out.
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, which also empties a list supplied through the second
     * constructor.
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

    /**
     * Looks up the four text views once per inflated row, so rebinding a recycled row reuses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_money,tv_name,tv_action,tv_time;

        MyViewHolder(View view) {
            super(view);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_action = (TextView) view.findViewById(R.id.tv_action);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

}
