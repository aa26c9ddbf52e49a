/*
 * Shows invoice title choices as rows with a name, a check indicator and an optional explanation
 * line. Only one row can be marked: mPosition holds the selected index, and setPosition stores it
 * and redraws the rows so only the matching one shows the checked icon. mPosition is static, so
 * every instance shares it, and it keeps its value after an adapter is recreated until something
 * sets it again.
 */
package com.zaltanex.app.my.invoiceservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.invoiceservice.bean.InvoiceTitleBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTitleAdapter extends BaseAdapter {
    private Context context;
    private List<InvoiceTitleBean> mlist = new ArrayList<>();
    /**
     * -1 matches no row, because positions start at 0, so at first every row shows the unchecked
     * icon.
     */
    public static int mPosition=-1;

    public InvoiceTitleAdapter(Context context) {
        this.context = context;
    }

    public InvoiceTitleAdapter(Context context, List<InvoiceTitleBean> mlist) {
        this.context = context;
        // The caller's list is kept by reference; a null one is replaced below so later adds and
        // counts work.
        this.mlist = mlist;
        if(this.mlist==null){
            this.mlist=new ArrayList<>();
        }
    }

    public void addAllData(List<InvoiceTitleBean> list){
        if(list==null){
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(InvoiceTitleBean bean){
        if(bean==null){
            return;
        }
        mlist.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so an item-click handler can read the chosen title's fields.
        return mlist.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_title,null);
            viewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewTag.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            viewTag.tv_check= (TextView) convertView.findViewById(R.id.tv_check);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        //填充数据
        viewTag.tv_name.setText("" + mlist.get(position).name);
        // Both branches set a background, so a recycled row that was checked earlier is reset.
        // With mPosition = 2, only row 2 gets the check icon and every other row gets the plain
        // round one.
        if(mPosition==position){
            viewTag.tv_check.setBackgroundResource(R.drawable.icon_shopcart_round_check);
        }else{
            viewTag.tv_check.setBackgroundResource(R.drawable.icon_shopcart_round);
        }
        // The explanation line shows only for titles flagged isAdditionalTicket; GONE also removes
        // the space it takes up.
        if(mlist.get(position).isAdditionalTicket){
            viewTag.tv_explain.setVisibility(View.VISIBLE);
        }else{
            viewTag.tv_explain.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * An index outside the list, such as -1, leaves every row unchecked after the redraw.
     */
    public void setPosition(int position){
        mPosition=position;
        notifyDataSetChanged();
    }

    class ItemViewTag {
        protected TextView tv_name,tv_explain,tv_check;
    }

}
