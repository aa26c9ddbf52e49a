/*
 * Lists paid service orders with a checkbox on each, so the user can choose which orders to
 * request invoices for. The choice is not kept in the rows but in mOrders, as keys of the form
 * datatype + "_" + order_id, so it outlives row recycling. Tapping a row toggles its key and its
 * checkbox and then calls the Updata callback so the host can refresh. setAllCheck adds or removes
 * keys for the whole list, and getmOrders hands the keys to the caller for submission.
 */
package com.zaltanex.app.my.invoiceservice.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.invoiceservice.VipApplyInvoiceItemBean;

import java.util.ArrayList;
import java.util.List;

public class VipApplyInvoiceAdapter extends BaseAdapter {
    private Activity context;
    private List<VipApplyInvoiceItemBean> mLists;
    private final  int firstType = 0;
    private final  int secondType = 1;
    private int All_NUMBER = 2;
    //选中订单的 "datatype_order_id" 键
    private List<String> mOrders=new ArrayList<>();
    /**
     * Holds only the last value passed to setAllCheck; tapping single rows does not change it.
     */
    public boolean isAllCheck=false;
    private Drawable drawableUp, drawableDown;

    /**
     * Called after a row tap changes the selection; setAllCheck does not call it, so after a bulk
     * change the host has to refresh on its own.
     */
    public interface Updata {
        void setPromptRefresh();
    }

    public Updata updata;

    public void setUpdata(Updata updata) {
        this.updata = updata;
    }

    /**
     * A null list becomes an empty one; otherwise the caller's list is kept by reference.
     */
    public VipApplyInvoiceAdapter(Activity context, List<VipApplyInvoiceItemBean> mLists) {
        this.context=context;
        if(mLists==null){
            this.mLists=new ArrayList<>();
        }else{
            this.mLists=mLists;
        }
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        // A drawable's bounds start empty, so each icon is sized here to its minimum width and
        // height, or it would draw at zero size.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    public VipApplyInvoiceAdapter(Activity context) {
        this.context=context;
        mLists=new ArrayList<>();
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    /**
     * 往集合中添加数据
     */
    public void addAllData(List<VipApplyInvoiceItemBean> list){
        if(list==null){
            return;
        }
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
        // The selection is emptied with the rows, so keys of orders no longer listed are not
        // handed out by getmOrders.
        if(mOrders!=null){mOrders.clear();}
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
        ViewHolderfirstType viewTag;
        if (convertView == null) {
            viewTag = new ViewHolderfirstType();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_apply_invoice, null);
            viewTag.cb_ = (CheckBox) convertView.findViewById(R.id.cb_);
            viewTag.ll_order = (LinearLayout) convertView.findViewById(R.id.ll_order);
            viewTag.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
            viewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewTag.tv_service_name = (TextView) convertView.findViewById(R.id.tv_service_name);
            viewTag.tv_service_time = (TextView) convertView.findViewById(R.id.tv_service_time);
            viewTag.tv_service_money = (TextView) convertView.findViewById(R.id.tv_service_money);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ViewHolderfirstType) convertView.getTag();
        }
        //填充数据
        viewTag.tv_order.setText("订单号："+mLists.get(position).order_sn);
        viewTag.tv_time.setText(""+mLists.get(position).add_time);
        viewTag.tv_service_name.setText("购买服务名称:"+mLists.get(position).dataname);
        viewTag.tv_service_money.setText("实付款:"+"¥"+mLists.get(position).order_amount);
        viewTag.tv_service_time.setText("服务起止时间:"+mLists.get(position).start_date+"-"+mLists.get(position).end_date);
        // A final copy of the holder for the click listener. Because the holder belongs to the
        // view, a recycled row toggles its own checkbox.
        final ViewHolderfirstType holder=viewTag;
        viewTag.ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state decides the direction of the toggle, and mOrders is changed
                // in step with it. The contains checks keep each key at most once: datatype "1"
                // with order_id 25 gives the key "1_25", which is added on the first tap and
                // removed on the next.
                if (holder.cb_.isChecked()){
                    holder.cb_.setChecked(false);
                    if(mOrders.contains(mLists.get(position).datatype+"_"+mLists.get(position).order_id)){
                        mOrders.remove(mLists.get(position).datatype+"_"+mLists.get(position).order_id);
                    }
                }else{
                    holder.cb_.setChecked(true);
                    if(!mOrders.contains(mLists.get(position).datatype+"_"+mLists.get(position).order_id)){
                        mOrders.add(mLists.get(position).datatype+"_"+mLists.get(position).order_id);
                    }
                }
                // The host is told after every toggle, but only when a listener has been set.
                if (updata != null)
                    updata.setPromptRefresh();

            }
        });
        // Every bind sets the checkbox from mOrders, so it shows the keys that will be submitted.
        viewTag.cb_.setChecked(mOrders.contains(mLists.get(position).datatype+"_"+mLists.get(position).order_id));
        // The checkbox state was taken from mOrders just above, so a recycled row does not keep
        // the tick of the order it showed before.
        return convertView;
    }

    class ViewHolderfirstType {
        private CheckBox cb_;
        private TextView tv_order,tv_time,tv_service_name,tv_service_time,tv_service_money;
        private LinearLayout ll_order;
    }

    /**
     * Never returns null; otherwise it is the adapter's own list, not a copy.
     */
    public List<VipApplyInvoiceItemBean> getmLists() {
        if(mLists==null){
            return new ArrayList<>();
        }else {
            return mLists;
        }
    }

    /**
     * This is the live selection list, so changes the caller makes to it change which rows show as
     * checked on the next redraw.
     */
    public List<String> getmOrders() {
        return mOrders;
    }

    /**
     * With true, each row's key is added if it is missing, so keys already chosen are not
     * duplicated. With false, all keys are cleared. The redraw then sets every visible checkbox
     * from mOrders.
     */
    public void setAllCheck(boolean check) {
        isAllCheck = check;
        if(isAllCheck){
            for (int i = 0; i < mLists.size(); i++) {
               if(!mOrders.contains(mLists.get(i).datatype+"_"+mLists.get(i).order_id)){
                   mOrders.add(mLists.get(i).datatype+"_"+mLists.get(i).order_id);
               }
            }
        }else{
            mOrders.clear();
        }
        notifyDataSetChanged();
    }
}
