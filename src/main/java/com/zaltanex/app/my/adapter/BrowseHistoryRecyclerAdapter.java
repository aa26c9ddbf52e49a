/*
 * Lists browsed products in a RecyclerView, one row per BrowseHistoryItemBean, and turns taps into
 * navigation. Each bind loads the thumbnail and prefixes the title with at most one promotion
 * badge. It also shows the price through EditTextUtil, the unit, the shop name and, when is_plus
 * is 1, a struck-through shop_price. Taps on the shop name open the store screen and taps
 * elsewhere on the row open product detail. Both use the position captured at bind time, which is
 * why removeData ends with a full refresh.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.BrowseHistoryItemBean;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史adapter
 */

public class BrowseHistoryRecyclerAdapter extends RecyclerView.Adapter<BrowseHistoryRecyclerAdapter.MyViewHolder> {
    /**
     * In the two-argument constructor this is the caller's list itself, so addAllData,
     * deleteAllData and removeData change it.
     */
    private List<BrowseHistoryItemBean> dataList;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Only a scratch value: each badge branch builds a new string into it just before setText.
     */
    private SpannableString spannableStr;

 
    public BrowseHistoryRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public BrowseHistoryRecyclerAdapter(Context context, List<BrowseHistoryItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_browse_history_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {
        BrowseHistoryItemBean bean = dataList.get(position);
        GlideHelper.showImageView(context, "https://img-cdn.example/"+dataList.get(position).goods_thumb,holder.ivGoodIcon);
        // The is_buy label appears only for the value 1; any other value hides it.
        holder.is_buy.setVisibility(dataList.get(position).is_buy == 1 ? View.VISIBLE : View.GONE);
        // Badges are tested in a fixed order: bursting, on sale, bargain, rookie. The first flag
        // equal to "1" wins, so an item with both is_onsale and is_bargain shows only the
        // clearance icon.
        if ("1".equals(dataList.get(position).is_bursting)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_burst);
            // Bounds start 3 pixels in from the left and end at the intrinsic width and height.
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            // The title starts with two spaces: the span over index 0 to 1 replaces the first with
            // the icon, and the second keeps a gap, so "  Rice" draws as icon, space, Rice.
            String content = " " + " " + bean.goods_name;
            spannableStr = new SpannableString(content);
            if (drawable != null) {
                MyImageSpan span = new MyImageSpan(drawable);
                spannableStr.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvName.setText(spannableStr);
        } else if ("1".equals(dataList.get(position).is_onsale)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            String content = " " + " " + bean.goods_name;
            spannableStr = new SpannableString(content);
            if (drawable != null) {
                MyImageSpan span = new MyImageSpan(drawable);
                spannableStr.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvName.setText(spannableStr);
        } else if ("1".equals(dataList.get(position).is_bargain)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            String content = " " + " " + bean.goods_name;
            spannableStr = new SpannableString(content);
            if (drawable != null) {
                MyImageSpan span = new MyImageSpan(drawable);
                spannableStr.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvName.setText(spannableStr);
        } else if ("1".equals(dataList.get(position).is_rookie)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_zone_burst);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            String content = " " + " " + bean.goods_name;
            spannableStr = new SpannableString(content);
            if (drawable != null) {
                MyImageSpan span = new MyImageSpan(drawable);
                spannableStr.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvName.setText(spannableStr);
        } else {
            holder.tvName.setText("" + dataList.get(position).goods_name);
        }

        // The original price shows only when shop_price is non-empty and not zero and is_plus is
        // 1; e.g. "12.50" with is_plus 1 shows it, "0" or is_plus 0 hides it. The empty check runs
        // first, so parseDouble is never reached for an empty value.
        if (!TextUtils.isEmpty(bean.shop_price)&&Double.parseDouble(bean.shop_price)!=0&&bean.is_plus==1){
            holder.tv_cancel_price.setVisibility(View.VISIBLE);
        }else {
            holder.tv_cancel_price.setVisibility(View.GONE);
        }


        // An empty or null unit clears the field; otherwise it gets a slash prefix, e.g. "kg"
        // shows "/kg".
        if (TextUtils.isEmpty(bean.goods_unit)){
            holder.goods_unit.setText("");
        }else {
            holder.goods_unit.setText("/" + bean.goods_unit);
        }
        EditTextUtil.setPriceTv(holder.tvPrice,holder.shop_price_two,bean.goods_price);
        holder.tvShopName.setText("" + dataList.get(position).shop_name);
        holder.tv_cancel_price.setText("¥" + bean.shop_price);
        // setFlags replaces the paint's flags, keeping only strike-through and anti-aliasing.
        holder.tv_cancel_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The store screen gets shop_id as "id" and warehouse_id as "warehouse_id", while product
        // detail below uses "house_id" for the warehouse.
        holder.tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",dataList.get(position).shop_id);
                intent.putExtra("warehouse_id",dataList.get(position).warehouse_id);
                IntentManager.jumpToStoreActivity(context,intent);
            }
        });
        //整条item点击跳转商品详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).goods_id);
                intent.putExtra("house_id",dataList.get(position).warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    /**
     * @param list
     * 将发来的list集合内容添加进来
     */
    public void addAllData(List<BrowseHistoryItemBean> list) {
        // A null list is ignored; otherwise rows are appended after the existing ones.
        if (null == list) {
            return;
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除所有数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * @param position
     * 操作好数据后调用这个方法进行适配器的更新
     */
    public void removeData(int position) {
        // The full refresh after notifyItemRemoved rebinds every row, so the click listeners
        // capture the shifted positions.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
    /**
     * 根据位置获取对应的数据
     * @param position
     * @return
     */
    public BrowseHistoryItemBean getItem(int position){
        // Null past the end; a negative position still reaches List.get and throws.
        if(dataList==null){
            return null;
        }
        if(dataList.size()>position){
            return dataList.get(position);
        }
        return null;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tv_cancel_price;
        private TextView shop_price_two;
        private TextView tvPrice;
        private TextView tvLocation;
        private TextView tvShopName;
        private TextView goods_unit;
        private ImageView ivGoodIcon;
        private TextView is_buy;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_goods_name);
            tv_cancel_price = view.findViewById(R.id.tv_cancel_price);
            shop_price_two = view.findViewById(R.id.shop_price_two);
            tvPrice = view.findViewById(R.id.tv_price);
            tvLocation = view.findViewById(R.id.tv_location);
            tvShopName = view.findViewById(R.id.tv_shop_name);
            goods_unit = view.findViewById(R.id.goods_unit);
            is_buy = view.findViewById(R.id.is_buy);
            ivGoodIcon = view.findViewById(R.id.image);
        }
    }
}
