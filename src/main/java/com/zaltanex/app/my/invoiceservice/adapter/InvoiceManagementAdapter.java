/*
 * Lists invoice requests, each row showing shop name, amount, request time and a status badge, and
 * a tap opens the invoice detail screen for that row's invoice id. Rows come from the constructor
 * list or from addAllData. They are bound by position through a view holder cached in each row's
 * tag.
 */
package com.zaltanex.app.my.invoiceservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceManagementItemBean;
import com.zaltanex.app.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:发票管理Adapter
 */
public class InvoiceManagementAdapter extends BaseAdapter {

    private Activity context;
    /**
     * When passed to the first constructor, this is the caller's list itself; null becomes an
     * empty list.
     */
    private List<InvoiceManagementItemBean> mLists;

    public InvoiceManagementAdapter(Activity context, List<InvoiceManagementItemBean> list1) {
        this.context = context;
        if (list1 == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = list1;
        }
    }

    public InvoiceManagementAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    public void addAllData(List<InvoiceManagementItemBean> lists) {
        // Ignores null; otherwise new invoices are appended and the list is redrawn.
        if (lists == null) return;
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    public void clear() {
        // Drops all rows and redraws the list.
        if (mLists == null) return;
        mLists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag holder;
        if (convertView == null) {
            holder = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_management, null);

            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewTag) convertView.getTag();
        }
        // The empty-string prefix turns a null field into the text null instead of throwing.
        holder.tv_title.setText("" + mLists.get(position).shop_name);
        holder.tv_money.setText("" + "¥" + mLists.get(position).money);
        holder.tv_time.setText("" + mLists.get(position).add_time);

        // The literal is on the left, so a null status reaches the last branch. "0" shows applied,
        // "1" shows invoiced, and any other value shows application failed, each on a rounded
        // background in its own colour.
        if ("0".equals(mLists.get(position).status)) {
            holder.tv_state.setText("已申请");
            holder.tv_state.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_008DCE), 8));
        } else if ("1".equals(mLists.get(position).status)) {
            holder.tv_state.setText("已开票");
            holder.tv_state.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_53AA49), 8));
        } else {
            holder.tv_state.setText("申请失败");
            holder.tv_state.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_E70012), 8));
        }

        // The whole row is clickable, and the listener is reset on each bind so it carries the
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mLists.get(position).invoice_id);
                IntentManager.jumpToInvoiceDetails(context, intent);
            }
        });
        return convertView;
    }

    /**
     * Child views of one invoice row, kept in the row's tag.
     */
    class ItemViewTag {
        private TextView tv_title; //标题
        private TextView tv_state;//状态
        private TextView tv_money;//总计
        private TextView tv_time;//申请时间
    }
}
