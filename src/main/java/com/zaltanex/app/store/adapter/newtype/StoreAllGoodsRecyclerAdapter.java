/*
 * Binds a product list: each row shows a thumbnail, a name with an optional promotion badge,
 * storage and spec lines, stock state, sales, city, prices, unit, brand, and optional production
 * date and coupon markers. onBindViewHolder resets every conditional visibility, so recycled
 * holders never keep another product's state. Tapping a row opens product details with the goods
 * id and the warehouse id from setWarehouseId. Two icon buttons report to the ISelecteGoods
 * listener, though this binding hides both. addAllData grows the list; removeAll or deleteAllData
 * empties it.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsItemBean;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreAllGoodsRecyclerAdapter extends RecyclerView.Adapter<StoreAllGoodsRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<NewStoreHomeAllGoodsItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * Scratch field: each badged bind overwrites it before setting the name, so it carries nothing
     * from row to row.
     */
    private SpannableString spannableStr;
    private ISelecteGoods iSelecteGoods;
    /**
     * Read when a row is clicked, not when it is bound, so a value set after binding still reaches
     * the next details page.
     */
    private String warehouse_id;

    public void setWarehouseId(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Requires an Activity; the inflater is built once here and reused for every row.
     */
    public StoreAllGoodsRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<NewStoreHomeAllGoodsItemBean>();
        layoutInflater = LayoutInflater.from(context);
    }

    public StoreAllGoodsRecyclerAdapter(Activity context, List<NewStoreHomeAllGoodsItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params, and the RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_product_screen_recycler, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideHelper.showImageView(context, "https://images.shop.example/" + dataList.get(position).goods_thumb, holder.iv_bg);
        // Only one badge is shown, in this order: bursting, then on-sale, then bargain, each
        // matched on the string "1". A null flag fails the match and falls through.
        if ("1".equals(dataList.get(position).is_bursting)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_burst);
            // Bounds start 3px in from the left while the right edge stays at the intrinsic width,
            // so the badge is drawn 3px narrower.
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Two leading spaces: the span covers only index 0 (" ".length() is 1), which replaces
            // the first space with the badge and leaves the second as a gap before the name.
            spannableStr = new SpannableString(" " + " " + dataList.get(position).goods_name);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStr.setSpan(imageSpan, 0, " ".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tv_name.setText(spannableStr);
        } else if ("1".equals(dataList.get(position).is_onsale)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableStr = new SpannableString(" " + " " + dataList.get(position).goods_name);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStr.setSpan(imageSpan, 0, " ".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tv_name.setText(spannableStr);
        } else if ("1".equals(dataList.get(position).is_bargain)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableStr = new SpannableString(" " + " " + dataList.get(position).goods_name);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStr.setSpan(imageSpan, 0, " ".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tv_name.setText(spannableStr);
        } else {
            holder.tv_name.setText(dataList.get(position).goods_name);
        }
        // Storage location and goods_sn are joined into one line, and a null field prints as
        // "null".
        holder.tv_storage_location.setText("库位：" + dataList.get(position).storage_location + "(" + dataList.get(position).goods_sn + ")");
        holder.tv_specification.setText("规格：" + dataList.get(position).goods_spec);
        // goods_number is parsed as a number: above zero shows the in-stock text, while zero or
        // less shows the other text. A null or non-numeric value throws here.
        if (Double.parseDouble(dataList.get(position).goods_number) > 0) {
            holder.tv_inventory.setText("库存：有货");
        } else {
            holder.tv_inventory.setText("库存：请咨询");
        }
        holder.tv_sales_volume.setText("销量：" + dataList.get(position).sales_volume);
        holder.tv_location.setText(dataList.get(position).city_name);
        holder.tv_location.setTextColor(context.getResources().getColor(R.color.color_9));
        holder.tv_cancel_price.setText("¥" + dataList.get(position).market_price);
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing; this is
        // reapplied on every bind.
        holder.tv_cancel_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        EditTextUtil.setPriceTv(holder.tv_price, holder.shop_price_two, dataList.get(position).shop_price);
        // The struck-through market price hides only when it is empty or exactly "0.00". Another
        // zero format such as "0" still shows.
        if (TextUtils.isEmpty(dataList.get(position).market_price) || ("0.00".equals(dataList.get(position).market_price))) {
            holder.tv_cancel_price.setVisibility(View.GONE);
        } else {
            holder.tv_cancel_price.setVisibility(View.VISIBLE);
        }
        // An empty unit clears the text so a recycled row does not keep the last unit; otherwise
        // the unit shows as "/unit".
        if (TextUtils.isEmpty(dataList.get(position).goods_unit)) {
            holder.goods_unit.setText("");
        } else {
            holder.goods_unit.setText("/" + dataList.get(position).goods_unit);
        }
        holder.tv_pinpai.setText("品牌：" + dataList.get(position).brand_name);
        holder.click_store_details.setVisibility(View.GONE);
        // The production date row collapses when empty. The coupon row below only toggles
        // visibility, because its text is not set in this method.
        if (TextUtils.isEmpty(dataList.get(position).produce_time_dsc)) {
            holder.produce_time_dsc.setVisibility(View.GONE);
        } else {
            holder.produce_time_dsc.setVisibility(View.VISIBLE);
            holder.produce_time_dsc.setText("生产日期：" + dataList.get(position).produce_time_dsc);
        }

        if (TextUtils.isEmpty(dataList.get(position).coupon_str)) {
            holder.coupon_str.setVisibility(View.GONE);
        } else {
            holder.coupon_str.setVisibility(View.VISIBLE);
        }
        // The two badges and both action icons are hidden on every bind, so the listeners below
        // fire only once the icons are made visible.
        holder.tv_zunxiang.setVisibility(View.GONE);
        holder.tv_baoyou.setVisibility(View.GONE);
        holder.iv_daixuan.setVisibility(View.GONE);
        holder.iv_cart.setVisibility(View.GONE);
        // Each listener reads the item at click time. If setSelecteGood has not registered a
        // listener, the tap does nothing.
        holder.iv_daixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iSelecteGoods) {
                    iSelecteGoods.setShoppCart(dataList.get(position));
                }
            }
        });

        holder.iv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iSelecteGoods) {
                    iSelecteGoods.setGenerationSelecte(dataList.get(position));
                }
            }
        });
        // Opens product details with extras "id" (goods_id) and "house_id" (the current
        // warehouse_id, which is null if setWarehouseId was never called).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).goods_id);
                intent.putExtra("house_id", warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends the batch and redraws the whole list; a null batch is ignored.
     */
    public void addAllData(List<NewStoreHomeAllGoodsItemBean> data) {
        if (data == null) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears the rows and notifies even when the list is null; deleteAllData does the same.
     */
    public void removeAll() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (null != dataList) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelecteGood(ISelecteGoods iSelecteGoods) {
        this.iSelecteGoods = iSelecteGoods;
    }

    /**
     * Looks up every row view once, at creation; onBindViewHolder only fills them in.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_storage_location;
        private TextView tv_specification;
        private TextView tv_inventory;
        private TextView tv_sales_volume;
        private TextView tv_location;
        private TextView tv_price;
        private TextView tv_cancel_price;
        private TextView tv_pinpai;
        private TextView tv_store_name;
        private TextView tv_zunxiang;
        private TextView tv_baoyou;
        private ImageView iv_daixuan;
        private ImageView iv_cart;
        private LinearLayout click_store_details;
        private TextView shop_price_two;
        private TextView goods_unit;
        private TextView produce_time_dsc;
        private TextView coupon_str;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_bg = (ImageView) itemView.findViewById(R.id.iv_bg);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_storage_location = (TextView) itemView.findViewById(R.id.tv_storage_location);
            tv_specification = (TextView) itemView.findViewById(R.id.tv_specification);
            tv_inventory = (TextView) itemView.findViewById(R.id.tv_inventory);
            tv_sales_volume = (TextView) itemView.findViewById(R.id.tv_sales_volume);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_cancel_price = (TextView) itemView.findViewById(R.id.tv_cancel_price);
            tv_pinpai = (TextView) itemView.findViewById(R.id.tv_pinpai);
            tv_store_name = (TextView) itemView.findViewById(R.id.tv_store_name);
            tv_zunxiang = (TextView) itemView.findViewById(R.id.tv_zunxiang);
            tv_baoyou = (TextView) itemView.findViewById(R.id.tv_baoyou);
            iv_daixuan = (ImageView) itemView.findViewById(R.id.iv_daixuan);
            iv_cart = (ImageView) itemView.findViewById(R.id.iv_cart);
            click_store_details = (LinearLayout) itemView.findViewById(R.id.click_store_details);
            shop_price_two = (TextView) itemView.findViewById(R.id.shop_price_two);
            goods_unit = (TextView) itemView.findViewById(R.id.goods_unit);
            produce_time_dsc = (TextView) itemView.findViewById(R.id.produce_time_dsc);
            coupon_str = (TextView) itemView.findViewById(R.id.coupon_str);
        }
    }
    /**
     * Callbacks for the two row action icons, each given that row's item.
     */
    public interface ISelecteGoods {
        void setShoppCart(NewStoreHomeAllGoodsItemBean item);

        void setGenerationSelecte(NewStoreHomeAllGoodsItemBean item);
    }
}
