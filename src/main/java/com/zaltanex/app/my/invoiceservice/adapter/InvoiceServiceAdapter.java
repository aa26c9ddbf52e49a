/*
 * Turns a list of shop entries into list rows that show each shop's name and logo. Each row has a
 * right-hand button that opens invoice management for that shop. Row views are recycled, and a
 * holder tag cached on the view at first inflation keeps the looked-up child views. Callers add
 * rows with addAllData and empty the list with clear, and both tell the list view to rebind.
 */
package com.zaltanex.app.my.invoiceservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceServiceItemBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceServiceAdapter extends BaseAdapter {

    private Activity context;
    private List<InvoiceServiceItemBean> mLists;

    /**
     * A null list becomes an empty one, so getCount and addAllData never meet null. A non-null
     * list is kept by reference, so later changes the caller makes to it appear on the next
     * refresh.
     */
    public InvoiceServiceAdapter(Activity context, List<InvoiceServiceItemBean> mLists) {
        this.context=context;
        if(mLists==null){
            this.mLists=new ArrayList<>();
        }else{
            this.mLists=mLists;
        }
    }

    public InvoiceServiceAdapter(Activity context) {
        this.context=context;
        mLists=new ArrayList<>();
    }

    /**
     * 往集合中添加数据
     */
    public void addAllData(List<InvoiceServiceItemBean> list){
        if(list==null){
            return;
        }
        // Appends after the existing rows rather than replacing them, so repeated loads add more
        // shops; a null list returns before any refresh.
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Only a fresh view is inflated and searched for its children; a recycled view gets its
        // cached holder back from the tag.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_service,null);
            viewTag.iv_head = (ImageView) convertView.findViewById(R.id.iv_head);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_right = (TextView) convertView.findViewById(R.id.tv_right);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        //填充数据
        viewTag.tv_name.setText("" + mLists.get(position).shop_name);
        // The logo address is the item's logo_thumb path appended to a fixed base URL.
        GlideHelper.showImageView(context,"https://ossalbum.example/" + mLists.get(position).logo_thumb,viewTag.iv_head);
        // The listener is set again on every bind, so a recycled row opens management for the shop
        // now at this position rather than the one it showed before.
        viewTag.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The shop_id value travels under the extra key "ru_id".
                intent.putExtra("ru_id",mLists.get(position).shop_id);
                IntentManager.jumpToInvoiceManagement(context,intent);
            }
        });
        return convertView;
    }

    class ItemViewTag {
        private ImageView iv_head;
        private TextView tv_name,tv_right;
    }

}
