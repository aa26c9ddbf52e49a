/*
 * Shows a RecyclerView list of orders that a complaint can be filed against, with two row layouts:
 * one for orders with at most one goods entry, which shows that entry inline, and one for orders
 * with several, which shows two thumbnails and a foldable nested list of all goods.
 * getItemViewType picks the layout from the goods count, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills in shop, status, order number, time and total. It also wires
 * taps to the product detail or complaint screens through IntentManager. The list changes only
 * through addAllData, deleteAllData and deleteItemData, and each of these then calls a full
 * notifyDataSetChanged. The fold and unfold icons are loaded once per adapter and shared by every
 * multi-goods row.
 */
package com.zaltanex.app.news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.AllOrderMultiListAdapter;
import com.zaltanex.app.my.adapter.AllOrderRecyclerAdapter;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.my.interfaceimpl.IOrderCallBackEvent;
import com.zaltanex.app.news.bean.ComplaintAdviceItemBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintAdviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater mLayoutInflater;
    private List<ComplaintAdviceItemBean> mLists;
    private IOrderCallBackEvent callBackEvent;
    private Activity context;
    /**
     * Bounds are set in the constructors because setCompoundDrawables draws a drawable at its own
     * bounds; without them the icon would have zero size.
     */
    private Drawable drawableUp, drawableDown;
    /**
     * Reassigned on every multi-goods bind, so it holds the nested adapter of the row bound most
     * recently.
     */
    private AllOrderMultiListAdapter multiListAdapter;

    public ComplaintAdviceAdapter(Activity context) {
        // Starts with its own empty list, so addAllData can append straight away.
        mLists = new ArrayList<>();
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    public ComplaintAdviceAdapter(Activity context, List<ComplaintAdviceItemBean> mLists) {
        // Keeps the caller's list reference, so addAllData, deleteAllData and deleteItemData also
        // change that caller's list.
        this.mLists = mLists;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    /**
     * Appends to the current rows rather than replacing them; a null list is ignored and triggers
     * no refresh.
     */
    public void addAllData(List<ComplaintAdviceItemBean> list) {
        if (list == null) return;
        this.mLists.addAll(list);
        this.notifyDataSetChanged();
    }

    public void deleteAllData() {
        mLists.clear();
        this.notifyDataSetChanged();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside the list; afterwards
     * every visible row is rebound, so the positions captured by the click listeners match the
     * shifted list again.
     */
    public void deleteItemData(int position) {
        mLists.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Compares against AllOrderRecyclerAdapter.ITEM_TYPE, the same enum getItemViewType
        // returns, so any type other than ITEM1 gets the multi-goods layout.
        if (viewType == AllOrderRecyclerAdapter.ITEM_TYPE.ITEM1.ordinal()) {
            holder = new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_complaint_advice_only_recycler, parent, false));
        } else {
            holder = new Item2ViewHolder(mLayoutInflater.inflate(R.layout.item_complaint_advice_multi_recycler, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Item1ViewHolder) {
            Item1ViewHolder holder1 = (Item1ViewHolder) holder;
            holder1.tvTitle.setText("" + (mLists.get(position).shop_info == null ? "" : mLists.get(position).shop_info.shop_name));
            // The empty-string prefix turns each field into text, so a null field shows up as the
            // word null.
            holder1.tvState.setText("" + mLists.get(position).order_status_str);
            holder1.tvOrderNubmer.setText("" + mLists.get(position).order_sn);
            holder1.tvTime.setText("" + mLists.get(position).add_time);
            holder1.tvAllPrice.setText("¥" + mLists.get(position).order_amount);
            // Product details and the complaint button are bound only when the order has at least
            // one goods entry. Otherwise they are cleared, so a recycled holder shows no goods of
            // an earlier order.
            if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 0) {
                // Rows of this type have at most one goods entry, so the first one is the only one
                // shown.
                final OrdergoodsBean goodsItem = mLists.get(position).ordergoods.get(0);
                GlideHelper.showImageView(context, "https://album.store.example/" + goodsItem.goods_thumb, holder1.image);
                holder1.tvName.setText("" + goodsItem.goods_name);
                holder1.tvPrice.setText("¥" + goodsItem.goods_price);
                holder1.tvNubmer.setText("X" + goodsItem.goods_number);
                holder1.llProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", goodsItem.goods_id);
                        IntentManager.jumpToProductDetailActivity(context, intent);
                    }
                });
                // An order with one goods entry shows "共1款商品,合计：" in front of the total.
                holder1.tvGoodsNumber.setText("共" + mLists.get(position).ordergoods.size() + "款商品,合计：");
                holder1.tvTaosu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("order_id", mLists.get(position).order_id);
                        // Reads the order at the captured position when tapped and opens the
                        // complaint screen with request code 100.
                        IntentManager.jumpToComplaintAdvice(context, intent, 100);
                    }
                });
            } else {
                holder1.image.setImageDrawable(null);
                holder1.tvName.setText("");
                holder1.tvPrice.setText("");
                holder1.tvNubmer.setText("");
                holder1.tvGoodsNumber.setText("");
                holder1.llProduct.setOnClickListener(null);
                holder1.tvTaosu.setOnClickListener(null);
            }
        } else if (holder instanceof Item2ViewHolder) {
            final Item2ViewHolder holder2 = (Item2ViewHolder) holder;
            holder2.tvTitle.setText("" + (mLists.get(position).shop_info == null ? "" : mLists.get(position).shop_info.shop_name));
            holder2.tvState.setText("" + mLists.get(position).order_status_str);
            holder2.tvOrderNubmer.setText("" + mLists.get(position).order_sn);
            holder2.tvTime.setText("" + mLists.get(position).add_time);
            // Holders of this type are created only for orders with more than one goods entry; the
            // check also guards the get(1) below.
            if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 1) {
                GlideHelper.showImageView(context, "https://album.store.example/" + mLists.get(position).ordergoods.get(0).goods_thumb, holder2.iv_1);
                GlideHelper.showImageView(context, "https://album.store.example/" + mLists.get(position).ordergoods.get(1).goods_thumb, holder2.iv_2);
                // For an order with three goods entries both labels show a count of 3, for example
                // "共3款".
                holder2.tvKuanNubmer.setText("共" + mLists.get(position).ordergoods.size() + "款");
                holder2.tvTotalNubmer.setText("共" + mLists.get(position).ordergoods.size() + "款商品,合计：");
            }
            holder2.tvAllMoney.setText("¥" + mLists.get(position).order_amount);
            // The expanded state lives in the view's tag and is only initialised when missing, so
            // a recycled holder keeps the open or closed state and the list visibility it had
            // before.
            if (holder2.llMore.getTag() == null) holder2.llMore.setTag(false);
            holder2.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is always a Boolean by this point, because it was set above before
                    // this listener could run; a tap on a closed row sets it to true, shows lvItem
                    // and swaps in the fold icon.
                    if ((Boolean) holder2.llMore.getTag()) {//关闭
                        holder2.llMore.setTag(false);
                        holder2.lvItem.setVisibility(View.GONE);
                        holder2.tvKuanNubmer.setCompoundDrawables(null, null, drawableDown, null);
                    } else {//打开
                        holder2.llMore.setTag(true);
                        holder2.lvItem.setVisibility(View.VISIBLE);
                        holder2.tvKuanNubmer.setCompoundDrawables(null, null, drawableUp, null);
                    }
                }
            });
            // A new nested adapter is built over the full goods list on every bind, so the
            // expanded list always matches the order now in the row.
            multiListAdapter = new AllOrderMultiListAdapter(context, mLists.get(position).ordergoods);
            holder2.lvItem.setAdapter(multiListAdapter);
            holder2.tvTaosu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("order_id", mLists.get(position).order_id);
                    IntentManager.jumpToComplaintAdvice(context, intent, 100);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Two or more goods entries give ITEM2; a single entry, an empty list or a null list gives
        // ITEM1.
        if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 1) {
            return AllOrderRecyclerAdapter.ITEM_TYPE.ITEM2.ordinal();
        } else {
            return AllOrderRecyclerAdapter.ITEM_TYPE.ITEM1.ordinal();
        }
    }

    public void setOrderCallBackEvent(IOrderCallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the second constructor was given a null list.
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Caches the views of the single-goods layout, found once per inflate so binding does not
     * repeat findViewById.
     */
    public static class Item1ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvState;
        TextView tvOrderNubmer;
        TextView tvTime;
        LinearLayout llProduct;
        ImageView image;
        TextView tvName;
        TextView tvPrice;
        TextView tvNubmer;
        TextView tvGoodsNumber;
        TextView tvAllPrice;
        TextView tvTaosu;

        public Item1ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvState = (TextView) v.findViewById(R.id.tv_state);
            tvOrderNubmer = (TextView) v.findViewById(R.id.tv_order_nubmer);
            tvTime = (TextView) v.findViewById(R.id.tv_time);
            llProduct = (LinearLayout) v.findViewById(R.id.ll_product);
            image = (ImageView) v.findViewById(R.id.image);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvPrice = (TextView) v.findViewById(R.id.tv_price);
            tvNubmer = (TextView) v.findViewById(R.id.tv_nubmer);
            tvGoodsNumber = (TextView) v.findViewById(R.id.tv_goods_number);
            tvAllPrice = (TextView) v.findViewById(R.id.tv_all_price);
            tvTaosu = (TextView) v.findViewById(R.id.tv_taosu);
        }
    }

    /**
     * Caches the views of the multi-goods layout, including the foldable nested list lvItem and
     * the tappable llMore area that toggles it.
     */
    public static class Item2ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvState;
        TextView tvOrderNubmer;
        TextView tvTime;
        LinearLayout llMore;
        ImageView iv_1;
        ImageView iv_2;
        TextView tvKuanNubmer;
        MyListView lvItem;
        TextView tvTotalNubmer;
        TextView tvAllMoney;
        TextView tvTaosu;

        public Item2ViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvState = (TextView) v.findViewById(R.id.tv_state);
            tvOrderNubmer = (TextView) v.findViewById(R.id.tv_order_nubmer);
            tvTime = (TextView) v.findViewById(R.id.tv_time);
            llMore = (LinearLayout) v.findViewById(R.id.ll_more);
            iv_1 = (ImageView) v.findViewById(R.id.iv_1);
            iv_2 = (ImageView) v.findViewById(R.id.iv_2);
            tvKuanNubmer = (TextView) v.findViewById(R.id.tv_kuan_nubmer);
            lvItem = (MyListView) v.findViewById(R.id.lv_item);
            tvTotalNubmer = (TextView) v.findViewById(R.id.tv_total_nubmer);
            tvAllMoney = (TextView) v.findViewById(R.id.tv_all_money);
            tvTaosu = (TextView) v.findViewById(R.id.tv_taosu);
        }
    }

    /**
     * Only a view with id tv_look_order_detail leads anywhere; it opens order details with an
     * intent that has no extras, and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_look_order_detail:
                IntentManager.jumpToOrderDetailsActivity(context, intent);
                break;
        }
    }

    public enum ITEM_TYPE {
        ITEM1,
        ITEM2;
    }
}
