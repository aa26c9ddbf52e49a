/*
 * Lists submitted invoice records, each showing the shop name, amount, time and a colored status
 * badge. Tapping a row opens that invoice's details by its invoice_id. Status "0" and "1" each get
 * their own label and color, and any other value, null included, gets the failure label. Callers
 * fill and reset the list with addAllData and clear, and both trigger a rebind.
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

public class VipInvoiceManagementAdapter extends BaseAdapter {

    private Activity context;
    private List<InvoiceManagementItemBean> mLists;

    /**
     * A null list becomes an empty one; a non-null list is kept by reference, so changes the
     * caller makes to it show on the next refresh.
     */
    public VipInvoiceManagementAdapter(Activity context, List<InvoiceManagementItemBean> mLists) {
        this.context=context;
        if(mLists==null){
            this.mLists=new ArrayList<>();
        }else{
            this.mLists=mLists;
        }
    }

    public VipInvoiceManagementAdapter(Activity context) {
        this.context=context;
        mLists=new ArrayList<>();
    }

    /**
     * 往集合中添加数据
     */
    public void addAllData(List<InvoiceManagementItemBean> list){
        if(list==null){
            return;
        }
        // New records are appended after the existing ones; a null list returns without a refresh.
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空所有数据
     */
    public void clear(){
        if(mLists==null){
            return;
        }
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
        ItemViewTag viewTag;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_management,null);
            viewTag.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewTag.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            viewTag.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        //填充数据
        viewTag.tv_title.setText("" + mLists.get(position).shop_name);
        // The amount is shown exactly as the bean holds it, after a currency sign, with no
        // formatting.
        viewTag.tv_money.setText("¥" + mLists.get(position).money);
        viewTag.tv_time.setText("" + mLists.get(position).add_time);
        // Calling equals on the constant tolerates a null status, which then falls to the last
        // branch. Every branch sets both text and background, so a recycled row never keeps the
        // previous record's badge.
        if("0".equals(mLists.get(position).status)){
            viewTag.tv_state.setText("已申请");
            // A new rounded-rectangle background in the status color is built on every bind.
            viewTag.tv_state.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_008DCE),8));
        }else if("1".equals(mLists.get(position).status)){
            viewTag.tv_state.setText("已开票");
            viewTag.tv_state.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_53AA49),8));
        }else{
            viewTag.tv_state.setText("申请失败");
            viewTag.tv_state.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_E70012),8));
        }
        // The whole row is clickable. Its listener is replaced on each bind, so a recycled row
        // opens the record now at this position, passing invoice_id under the key "id".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("id",mLists.get(position).invoice_id);
                IntentManager.jumpToVipInvoiceDetails(context,intent);
            }
        });
        return convertView;
    }

    class ItemViewTag {
        private TextView tv_title,tv_state,tv_money,tv_time;
    }

}
