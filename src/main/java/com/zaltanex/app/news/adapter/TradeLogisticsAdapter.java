/*
 * Feeds logistics entries to an Android list view, one row per TradeLogisticsItemBean, built from
 * item_trade_logistics and showing order number, logistics name, phone, number and address.
 * Callers change the backing list through addData, addAllData or clear, and each of these calls
 * notifyDataSetChanged so the view redraws. getView reuses recycled rows through a ViewHolder
 * stored as the row tag.
 */
package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.news.bean.TradeLogisticsItemBean;

import java.util.ArrayList;
import java.util.List;

public class TradeLogisticsAdapter extends BaseAdapter {
    private Context context;

    /**
     * Read by getCount, getItem and getView; with the two-argument constructor this is the
     * caller's own list reference, so changes made to it elsewhere show only after
     * notifyDataSetChanged.
     */
    private List<TradeLogisticsItemBean> lists;

    public TradeLogisticsAdapter(Context context, List<TradeLogisticsItemBean> lists){
        this.context = context;
        this.lists = lists;
    }

    public TradeLogisticsAdapter(Context context){
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * A null bean is skipped, so this path never puts a null item where getView would read its
     * fields.
     */
    public void addData(TradeLogisticsItemBean bean){
        if(bean == null){
            return;
        }
        lists.add(bean);
        notifyDataSetChanged();
    }

    public void clear(){
        if(lists == null){
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends every element of list after the existing rows in order, then refreshes once rather
     * than once per element.
     */
    public void addAllData(List<TradeLogisticsItemBean> list){
        if(lists == null){
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not tied to a bean and restart from 0
        // after clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available: inflate a new one, look up its
        // five TextViews once and keep them in a ViewHolder tag so reuse skips findViewById.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trade_logistics, null);
            holder.tv_order_code = convertView.findViewById(R.id.tv_order_code);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_phone = convertView.findViewById(R.id.tv_phone);
            holder.tv_nubmer = convertView.findViewById(R.id.tv_nubmer);
            holder.tv_address = convertView.findViewById(R.id.tv_address);

            convertView.setTag(holder);
        }else{
            // Any convertView handed back here was created and tagged by the branch above, so the
            // cast finds a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        // The order number gets a fixed label prefix; the other fields are concatenated with an
        // empty string, which turns each into text and shows a null field as "null".
        holder.tv_order_code.setText("单号："+lists.get(position).order_sn);
        holder.tv_name.setText(lists.get(position).logistics_name+"");
        holder.tv_phone.setText(lists.get(position).telephone+"");
        holder.tv_nubmer.setText(lists.get(position).number+"");
        holder.tv_address.setText(lists.get(position).address+"");
        return convertView;
    }

    static class ViewHolder{
        private TextView tv_order_code,tv_name,tv_phone,tv_nubmer,tv_address;
    }
}
