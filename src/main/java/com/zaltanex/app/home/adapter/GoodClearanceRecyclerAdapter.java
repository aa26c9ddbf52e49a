/*
 * Shows clearance goods as RecyclerView rows built from item_home_good_clearance, with image,
 * name, brand, spec, stock, sales, city and two prices. Rows are filled in onBindViewHolder from
 * the shared list, which addAllData extends and deleteAllData empties. Each call is followed by
 * notifyDataSetChanged. A row tap opens the product detail with the item's goods_id. A tap on the
 * cart icon goes to the IAddCart listener set through setIAddCart, but the icon is hidden on every
 * bind.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class GoodClearanceRecyclerAdapter extends RecyclerView.Adapter<GoodClearanceRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<NewExclusiveGridItemBean> lists;
    private LayoutInflater layoutInflater;

    /**
     * Optional listener that is read at tap time. While it is null, taps on the cart icon do
     * nothing.
     */
    private IAddCart iAddCart;

    public void setIAddCart(IAddCart iAddCart) {
        this.iAddCart = iAddCart;
    }

    public GoodClearanceRecyclerAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public GoodClearanceRecyclerAdapter(Context context, List<NewExclusiveGridItemBean> lists) {
        this.context = context;
        // Stores the caller's list reference, so the list must be non-null and later changes by
        // either side are shared.
        this.lists = lists;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public GoodClearanceRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but without attaching gives the row layout parameters suited
        // to the RecyclerView, which adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_home_good_clearance, parent, false);

        return new GoodClearanceRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodClearanceRecyclerAdapter.MyViewHolder holder, final int position) {

        GlideHelper.showImageView(context, "https://album.partsmall.example/" + lists.get(position).goods_img, holder.iv_bg);
        holder.tv_name.setText("" + lists.get(position).goods_name);
        // Unlike the grid adapter for the same layout, this adapter appends brand_name after the
        // brand label.
        holder.tv_brand.setText("品牌：" + lists.get(position).brand_name);
        holder.tv_specification.setText("规格：" + lists.get(position).goods_spec);
        holder.tv_inventory.setText("库存：" + lists.get(position).goods_number);
        holder.tv_sales_volume.setText("销量：" + lists.get(position).sales_volume);
        holder.tv_location.setText("" + lists.get(position).city_name);
        holder.tv_price.setText("¥" + lists.get(position).shop_price);
        holder.tv_cancel_price.setText("¥" + lists.get(position).market_price);
        // Replaces all paint flags with strike-through and anti-aliasing, so the market price
        // reads as crossed out. For example, market_price 40 shows as a struck ¥40.
        holder.tv_cancel_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The cart icon is set GONE on every bind. The listener below only forwards the item to
        // IAddCart while the icon is visible and tappable.
        holder.iv_cart.setVisibility(View.GONE);
        holder.iv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iAddCart != null) {
                    iAddCart.setShoppCart(lists.get(position));
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passes the bound row's goods_id under the extra key id to
                // IntentManager.jumpToProductDetailActivity.
                intent.putExtra("id", lists.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void addAllData(List<NewExclusiveGridItemBean> list) {
        // Null input returns before notifying. Any other list is appended after the current items,
        // which suits loading further pages.
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        // The list is cleared when present, and notifyDataSetChanged runs either way so the view
        // shows no rows.
        if (lists != null) {
            lists.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once when the holder is created, so onBindViewHolder only sets values
     * on cached references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_brand;
        private TextView tv_specification;
        private TextView tv_inventory;
        private TextView tv_sales_volume;
        private TextView tv_location;
        private TextView tv_price;
        private TextView tv_cancel_price;
        private ImageView iv_cart;

        MyViewHolder(View view) {
            super(view);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            tv_specification = (TextView) view.findViewById(R.id.tv_specification);
            tv_inventory = (TextView) view.findViewById(R.id.tv_inventory);
            tv_sales_volume = (TextView) view.findViewById(R.id.tv_sales_volume);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_cancel_price = (TextView) view.findViewById(R.id.tv_cancel_price);
            iv_cart= (ImageView) view.findViewById(R.id.iv_cart);
        }
    }

    /**
     * 点击购物车接口
     */
    public interface IAddCart {
        /**
         * Receives the item whose cart icon was tapped. The adapter calls it only when a listener
         * has been set.
         */
        void setShoppCart(NewExclusiveGridItemBean bean);
    }


}
