/*
 * Fills the nested goods list inside an expanded multi-goods order row, one row per goods line
 * with thumbnail, name, price and quantity. Tapping a row opens the product detail screen with
 * that goods id and warehouse id. Row data is read by position from mLists inside getView.
 */
package com.zaltanex.app.my.invoiceservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:申请开票商品详细Adapter
 */
public class ApplyInvoiceItemAdapter extends BaseAdapter {

    private Activity context;
    /**
     * With the first constructor this is the order's own ordergoods list, shared with
     * ApplyInvoiceAdapter, so addAllData or clear here also change that order's data.
     */
    private List<ApplyInvoiceItemBean.OrdergoodsBean> mLists;

    public ApplyInvoiceItemAdapter(Activity context, List<ApplyInvoiceItemBean.OrdergoodsBean> list1) {
        this.context = context;
        // Null becomes an empty list so getCount returns 0 instead of throwing.
        if (list1 == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = list1;
        }
    }

    public ApplyInvoiceItemAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    /**
     * Ignores null; otherwise appends the entries and redraws.
     */
    public void addAllData(List<ApplyInvoiceItemBean.OrdergoodsBean> lists) {
        if (lists == null) return;
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    public void clear() {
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
        // Always null, so row data is reached only through mLists, not through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolderfirstType holder;
        if (convertView == null) {
            holder = new ViewHolderfirstType();
            // Rows use their own single-goods layout, inflated without a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_invoice_singe, null);

            holder.ll_goods = (LinearLayout) convertView.findViewById(R.id.ll_goods);
            holder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_nubmer = (TextView) convertView.findViewById(R.id.tv_nubmer);
            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolderfirstType) convertView.getTag();//取出ViewHolder对象
        }
        // Every field is rewritten on each bind, so a recycled row shows no goods from an earlier
        // position.
        holder.tv_name.setText("" + mLists.get(position).goods_name);
        holder.tv_price.setText("" + "¥" + mLists.get(position).goods_price);
        holder.tv_nubmer.setText("X" + mLists.get(position).goods_number);
        // The thumbnail path is appended to a fixed image host prefix.
        GlideHelper.showImageView(context, "https://album.shop.example/" + mLists.get(position).goods_thumb, holder.iv_goods);
        // The listener is replaced on each bind so it captures the current position.
        holder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mLists.get(position).goods_id);
                intent.putExtra("house_id", mLists.get(position).warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    /**
     * Cached child views for one goods row, stored in the row's tag.
     */
    class ViewHolderfirstType {
        private LinearLayout ll_goods;//订单商品
        private ImageView iv_goods;//商品图片
        private TextView tv_name;//商品名
        private TextView tv_price;//商品价格
        private TextView tv_nubmer;//商品数量
    }
}
