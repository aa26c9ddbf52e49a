/*
 * Shows a user's orders in a RecyclerView, using one of two row layouts: one for orders with at
 * most one goods item and one for orders with more than one. getItemViewType picks the layout from
 * the size of ordergoods, and onCreateViewHolder inflates the matching holder. onBindViewHolder
 * fills the row and decides which action buttons to show from the string codes pay_status,
 * order_status and shipping_status. Button clicks go to the registered IOrderCallBackEvent as an
 * action label plus the position and the item. The rows live in mLists, and every mutator calls
 * notifyDataSetChanged so the list redraws.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.hotcake.BargainingDetailsActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.OrderItemBean;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.my.interfaceimpl.IOrderCallBackEvent;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

public class AllOrderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used for resources, inflating, image loading and navigation; the bargain-button listener
     * also casts it to BasePresenterTitleActivity.
     */
    private Context context;
    /**
     * Backing rows indexed by adapter position; all binding and every click callback read from
     * here.
     */
    private List<OrderItemBean> mLists;
    private LayoutInflater mLayoutInflater;
    /**
     * Arrow shown on the multi-goods row while its nested list is expanded; it is paired with
     * drawableDown for the collapsed state.
     */
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Receives every button action; it may be null, and each listener checks for that before
     * calling it.
     */
    private IOrderCallBackEvent callBackEvent;

    /**
     * Runs when the adapter itself is set as a click listener; only the order-detail view id is
     * handled, and it opens order details with an empty Intent.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // 查看订单详情
            case R.id.tv_look_order_detail:
                IntentManager.jumpToOrderDetailsActivity(context, intent);
                break;
        }
    }

    /**
     * A null, empty or single-element ordergoods gives ITEM1, so the single layout also covers
     * orders with no goods; two or more goods give ITEM2. For example, a size of 3 returns
     * ITEM2.ordinal(), which is 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 1) {
            return ITEM_TYPE.ITEM2.ordinal();
        } else {
            return ITEM_TYPE.ITEM1.ordinal();
        }
    }


    // 第一种item的布局'
    public static class Item1ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up every child view once per holder so binding does no repeated findViewById
         * calls. All these ids must exist in item_all_order_only_recycler, because
         * onCreateViewHolder builds this holder only from that layout.
         */
        public Item1ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvState = itemView.findViewById(R.id.tv_state);
            tvOrderNubmer = itemView.findViewById(R.id.tv_order_nubmer);
            tvTime = itemView.findViewById(R.id.tv_time);
            llProduct = itemView.findViewById(R.id.ll_product);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNubmer = itemView.findViewById(R.id.tv_nubmer);
            tvTotalNubmer = itemView.findViewById(R.id.tv_total_nubmer);
            tvAllMoney = itemView.findViewById(R.id.tv_all_money);
            tvLookOrderDetail = itemView.findViewById(R.id.tv_look_order_detail);
            tvLookLogistics = itemView.findViewById(R.id.tv_look_logistics);
            tvDeleteOrder = itemView.findViewById(R.id.tv_delete_order);
            tvPayStatus = itemView.findViewById(R.id.tv_pay_status);
            tvConfirmReceipt = itemView.findViewById(R.id.tv_confirm_receipt);
            tv_is_bargain = itemView.findViewById(R.id.tv_is_bargain);
            
        }

        /**
         * tv_is_bargain only exists on this layout; the multi-goods holder has no counterpart.
         */
        TextView tvTitle, tvState, tvOrderNubmer, tvTime, tvName, tvPrice, tvNubmer, tvTotalNubmer, tvAllMoney, tvLookOrderDetail, tvLookLogistics, tvDeleteOrder, tvPayStatus, tvConfirmReceipt,tv_is_bargain;

        LinearLayout llProduct;
        ImageView image;
    }

    // 第二种item的布局'
    public static class Item2ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Built only from item_all_order_multi_recycler. It holds two thumbnails, a count label
         * and the nested list that llMore expands.
         */
        public Item2ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvState = itemView.findViewById(R.id.tv_state);
            tvOrderNubmer = itemView.findViewById(R.id.tv_order_nubmer);
            tvTime = itemView.findViewById(R.id.tv_time);
            llMore = itemView.findViewById(R.id.ll_more);
            iv_1 = itemView.findViewById(R.id.iv_1);
            iv_2 = itemView.findViewById(R.id.iv_2);
            tvKuanNubmer = itemView.findViewById(R.id.tv_kuan_nubmer);
            lvItem = itemView.findViewById(R.id.lv_item);
            tvTotalNubmer = itemView.findViewById(R.id.tv_total_nubmer);
            tvAllMoney = itemView.findViewById(R.id.tv_all_money);
            tvLookOrderDetail = itemView.findViewById(R.id.tv_look_order_detail);
            tvLookLogistics = itemView.findViewById(R.id.tv_look_logistics);
            tvDeleteOrder = itemView.findViewById(R.id.tv_delete_order);
            tvPayStatus = itemView.findViewById(R.id.tv_pay_status);
            tvConfirmReceipt = itemView.findViewById(R.id.tv_confirm_receipt);
        }

        TextView tvTitle, tvState, tvOrderNubmer, tvTime,tvLookLogistics, tvKuanNubmer, tvTotalNubmer, tvAllMoney, tvLookOrderDetail, tvDeleteOrder, tvPayStatus, tvConfirmReceipt;

        LinearLayout llMore;
        ImageView iv_1, iv_2;
        MyListView lvItem;
    }

    /**
     * Starts with its own empty list, to be filled through addAllData. Bounds are set on both
     * arrows because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws a
     * drawable only within the bounds it already has.
     */
    public AllOrderRecyclerAdapter(Context context) {
        this.mLists = new ArrayList<>();
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    // 添加数据
    public void addAllData(List<OrderItemBean> lists) {
        // A null list is ignored with no redraw; an empty list still triggers
        // notifyDataSetChanged.
        if (lists == null) {
            return;
        }
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    // 删除所有数据
    public void deleteAllData() {
        mLists.clear();
        notifyDataSetChanged();
    }

    // 删除指定数据
    public void deleteItemData(int index) {
        // Shifts every later row down by one. An index outside 0..size-1 throws
        // IndexOutOfBoundsException from the list, and the full redraw rebinds listeners so their
        // captured positions match again.
        mLists.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes by either side are seen
     * by the other; the drawable setup matches the other constructor.
     */
    public AllOrderRecyclerAdapter(Context context, List<OrderItemBean> mLists) {
        this.mLists = mLists;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM1's ordinal inflates the multi-goods layout.
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_all_order_only_recycler, parent, false));
        } else {
            return new Item2ViewHolder(mLayoutInflater.inflate(R.layout.item_all_order_multi_recycler, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Item1ViewHolder) {
            // Without shop_info the title is cleared, so a recycled holder never shows the
            // previous row's shop.
            if (mLists.get(position).shop_info != null) {
                // A null city becomes empty, so the highlighted part shrinks to just "()".
                String city = mLists.get(position).shop_info.warehouse_city_name == null ? "" : mLists.get(position).shop_info.warehouse_city_name;
                SpannableString spannableString =  new SpannableString("商家："+mLists.get(position).shop_info.shop_name+"("+ city+")");
                // The span starts city.length()+2 characters from the end, which covers "(", the
                // city and ")". For example, with shop "AB" and city "Xi" the text has 9
                // characters, so the span runs from 5 to 9 and colours "(Xi)". A null shop_name is
                // appended as the text "null".
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_008DCE)), spannableString.length() - city.length() -2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((Item1ViewHolder) holder).tvTitle.setText(spannableString);
            } else {
                ((Item1ViewHolder) holder).tvTitle.setText("");
            }
                ((Item1ViewHolder) holder).tvState.setText("" + mLists.get(position).order_status_str);
                ((Item1ViewHolder) holder).tvOrderNubmer.setText("" + mLists.get(position).order_sn);
                ((Item1ViewHolder) holder).tvTime.setText("" + mLists.get(position).add_time);
                // Only the first goods item is shown on this layout. The else branch clears every
                // goods view and the click listener, because holders are reused between rows.
                if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 0) {
                    final OrdergoodsBean ordergoodsBean = mLists.get(position).ordergoods.get(0);
                    // The thumbnail path from the bean is appended to a fixed image-host prefix.
                    GlideHelper.showImageView(context, "https://album.example/" + ordergoodsBean.goods_thumb, ((Item1ViewHolder) holder).image);
                    ((Item1ViewHolder) holder).tvName.setText("" + ordergoodsBean.goods_name);
                    // A bargain order (is_bargain 1) gets an icon left of the name with 10 px
                    // padding; otherwise the drawable is removed so a reused holder loses any
                    // earlier icon.
                    if (mLists.get(position).is_bargain == 1) {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_goods);
                        ((Item1ViewHolder) holder).tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        ((Item1ViewHolder) holder).tvName.setCompoundDrawablePadding(10);
                    } else {
                        ((Item1ViewHolder) holder).tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    ((Item1ViewHolder) holder).tvPrice.setText("¥" + ordergoodsBean.goods_price);
                    ((Item1ViewHolder) holder).tvNubmer.setText("X" + ordergoodsBean.goods_number);
                    ((Item1ViewHolder) holder).tvTotalNubmer.setText("共" + ordergoodsBean.goods_number + "款商品 合计：");
                    ((Item1ViewHolder) holder).llProduct.setOnClickListener(new View.OnClickListener() {
                        // Opens product details for the first goods item, passing its goods id
                        // under "id" and its warehouse id under "house_id".
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id",ordergoodsBean.goods_id);
                            intent.putExtra("house_id",ordergoodsBean.warehouse_id);
                            IntentManager.jumpToProductDetailActivity(context,intent);
                        }
                    });
                } else {
                    ((Item1ViewHolder) holder).image.setImageDrawable(null);
                    ((Item1ViewHolder) holder).tvName.setText("");
                    ((Item1ViewHolder) holder).tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ((Item1ViewHolder) holder).tvPrice.setText("");
                    ((Item1ViewHolder) holder).tvNubmer.setText("");
                    ((Item1ViewHolder) holder).tvTotalNubmer.setText("");
                    ((Item1ViewHolder) holder).llProduct.setOnClickListener(null);
                }
                ((Item1ViewHolder) holder).tvAllMoney.setText("¥" + mLists.get(position).order_amount);

                // A shipping_status parsed as 0 or less hides the logistics button, and 1 or more
                // shows it. A null or non-numeric value throws NumberFormatException during
                // binding.
                if (Integer.parseInt(mLists.get(position).shipping_status) < 1) {
                    //等于0，未发货
                    ((Item1ViewHolder) holder).tvLookLogistics.setVisibility(View.GONE);

                } else {
                    ((Item1ViewHolder) holder).tvLookLogistics.setVisibility(View.VISIBLE);

                }

                // 判断订单是否为未付款和未确认，是，添加（取消订单）
                if ("0".equals(mLists.get(position).pay_status) && "0".equals(mLists.get(position).order_status)) {
                    ((Item1ViewHolder) holder).tvDeleteOrder.setText("取消订单");
                    ((Item1ViewHolder) holder).tvDeleteOrder.setVisibility(View.VISIBLE);
                    ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                } else if ("2".equals(mLists.get(position).order_status) || "3".equals(mLists.get(position).order_status) || "8".equals(mLists.get(position).order_status) || "9".equals(mLists.get(position).order_status) || "10".equals(mLists.get(position).order_status)) {
                    //等于2,3,8,9,10 作为删除订单的区分
                    ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                    ((Item1ViewHolder) holder).tvDeleteOrder.setText("删除订单");
                    ((Item1ViewHolder) holder).tvDeleteOrder.setVisibility(View.VISIBLE);
                } else {
                    ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                    ((Item1ViewHolder) holder).tvDeleteOrder.setVisibility(View.GONE);
                }

                // 申请退换货
                if ("2".equals(mLists.get(position).pay_status) && ("1".equals(mLists.get(position).order_status) || "5".equals(mLists.get(position).order_status) || "6".equals(mLists.get(position).order_status)||"7".equals(mLists.get(position).order_status))) {
                    //is_return_goods 不为 no 时显示退换货
                    ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                    // The three visibility blocks run in order, so the settings in this block win
                    // for tv_is_bargain and tvPayStatus. As a result, tv_is_bargain is visible
                    // only for pay_status "0" with order_status "0", the same case that offers
                    // continued payment. When paid (pay_status "2") with order_status 1, 5, 6 or
                    // 7, the return button appears unless is_return_goods is "no".
                    if ("no".equals(mLists.get(position).is_return_goods)){
                        ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                        ((Item1ViewHolder) holder).tvPayStatus.setVisibility(View.GONE);
                    }else {
                        ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                        ((Item1ViewHolder) holder).tvPayStatus.setVisibility(View.VISIBLE);
                        ((Item1ViewHolder) holder).tvPayStatus.setText("申请退换货");
                    }
                }else if ("0".equals(mLists.get(position).pay_status) && "0".equals(mLists.get(position).order_status)) {
                    ((Item1ViewHolder) holder).tvPayStatus.setVisibility(View.VISIBLE);
                    ((Item1ViewHolder) holder).tvPayStatus.setText("继续支付");
                    ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.VISIBLE);
                }else {
                    ((Item1ViewHolder) holder).tv_is_bargain.setVisibility(View.GONE);
                    ((Item1ViewHolder) holder).tvPayStatus.setVisibility(View.GONE);
                }

                // Confirm receipt needs pay_status "2", shipping_status "1" or "4", and
                // order_status 2, 5, 6 or 7. For example, paid, shipped ("1") and status "5" shows
                // it, while status "1" does not.
                if ("2".equals(mLists.get(position).pay_status) && ("1".equals(mLists.get(position).shipping_status)||"4".equals(mLists.get(position).shipping_status)) && ("2".equals(mLists.get(position).order_status) || "5".equals(mLists.get(position).order_status) || "6".equals(mLists.get(position).order_status)||"7".equals(mLists.get(position).order_status))) {
                    ((Item1ViewHolder) holder).tvConfirmReceipt.setVisibility(View.VISIBLE);
                } else {
                    ((Item1ViewHolder) holder).tvConfirmReceipt.setVisibility(View.GONE);
                }

                ((Item1ViewHolder) holder).tv_is_bargain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the bargain button needs context to be a
                        // BasePresenterTitleActivity, or the cast throws ClassCastException.
                        BasePresenterTitleActivity presenterTitleActivity = (BasePresenterTitleActivity) context;
                        Bundle bundle = new Bundle();
                        // goods_id comes from wpbgoods_id of the first goods item and is left out
                        // when there are no goods; activity_id is passed as stored.
                        if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 0) {
                            bundle.putString("goods_id", mLists.get(position).ordergoods.get(0).wpbgoods_id);
                        }
                        bundle.putString("activity_id", mLists.get(position).activity_id);//活动ID
                        presenterTitleActivity.gotoActivity(BargainingDetailsActivity.class, bundle);
                    }
                });
                // 確認收貨
                ((Item1ViewHolder) holder).tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the position current at bind time; the full
                        // redraws after data changes rebind it.
                        if (callBackEvent != null) {
                            callBackEvent.getOrderCallBack("确认收货",position,mLists.get(position));
                        }
                    }
                });
                ((Item1ViewHolder) holder).tvLookOrderDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            callBackEvent.getOrderCallBack("查看订单",position,mLists.get(position));
                        }
                    }
                });
                ((Item1ViewHolder) holder).tvLookLogistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            callBackEvent.getOrderCallBack("查看物流",position,mLists.get(position));
                        }
                    }
                });
                ((Item1ViewHolder) holder).tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            // The label sent is the button's current text, so the callback tells
                            // cancelling from deleting by "取消订单" or "删除订单".
                            callBackEvent.getOrderCallBack(EditTextUtil.getTextViewContent(((Item1ViewHolder) holder).tvDeleteOrder),position,mLists.get(position));
                        }
                    }
                });
                ((Item1ViewHolder) holder).tvPayStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            // As with delete, the current text ("继续支付" or "申请退换货") tells the
                            // callback which payment action was tapped.
                            callBackEvent.getOrderCallBack(EditTextUtil.getTextViewContent(((Item1ViewHolder) holder).tvPayStatus),position,mLists.get(position));
                        }
                    }
                });
        } else if (holder instanceof Item2ViewHolder) {

            // Builds the same coloured merchant title as the single layout, with the same span
            // arithmetic.
            if (mLists.get(position).shop_info != null) {
                String city = mLists.get(position).shop_info.warehouse_city_name == null ? "" : mLists.get(position).shop_info.warehouse_city_name;
                SpannableString spannableString =  new SpannableString("商家："+mLists.get(position).shop_info.shop_name+"("+ city+")");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_008DCE)), spannableString.length() - city.length() -2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((Item2ViewHolder) holder).tvTitle.setText(spannableString);
            } else {
                ((Item2ViewHolder) holder).tvTitle.setText("");
            }
                ((Item2ViewHolder) holder).tvState.setText("" + mLists.get(position).order_status_str);
                ((Item2ViewHolder) holder).tvOrderNubmer.setText("" + mLists.get(position).order_sn);
                ((Item2ViewHolder) holder).tvTime.setText("" + mLists.get(position).add_time);
                // Shows thumbnails of the first two goods items only; tvKuanNubmer counts the
                // list's size, while tvTotalNubmer below uses the order's goods_num field.
                if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 1) {
                    GlideHelper.showImageView(context, "https://album.example/" + mLists.get(position).ordergoods.get(0).goods_thumb, ((Item2ViewHolder) holder).iv_1);
                    GlideHelper.showImageView(context, "https://album.example/" + mLists.get(position).ordergoods.get(1).goods_thumb, ((Item2ViewHolder) holder).iv_2);
                    ((Item2ViewHolder) holder).tvKuanNubmer.setText("共" + mLists.get(position).ordergoods.size() + "款");
                }
                ((Item2ViewHolder) holder).tvTotalNubmer.setText("共" + mLists.get(position).goods_num + "款商品 合计：");
                ((Item2ViewHolder) holder).tvAllMoney.setText("¥" + mLists.get(position).order_amount);
                // The tag on llMore stores whether the nested list is expanded as a Boolean, and
                // the click listener reads it with an unchecked cast.
                if (((Item2ViewHolder) holder).llMore.getTag() == null) {
                    ((Item2ViewHolder) holder).llMore.setTag(false);
                }
                ((Item2ViewHolder) holder).llMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Toggles the state: expanded (true) hides the list and shows the down
                        // arrow, and collapsed shows the list with the up arrow, flipping the tag
                        // each time.
                        if ((boolean) ((Item2ViewHolder) holder).llMore.getTag()) {
                            ((Item2ViewHolder) holder).llMore.setTag(false);

                            ((Item2ViewHolder) holder).lvItem.setVisibility(View.GONE);
                            ((Item2ViewHolder) holder).tvKuanNubmer.setCompoundDrawables(null, null, drawableDown, null);
                        } else {

                            ((Item2ViewHolder) holder).llMore.setTag(true);

                            ((Item2ViewHolder) holder).lvItem.setVisibility(View.VISIBLE);
                            ((Item2ViewHolder) holder).tvKuanNubmer.setCompoundDrawables(null, null, drawableUp, null);
                        }

                    }
                });
                ((Item2ViewHolder) holder).lvItem.setVisibility(View.GONE);
                ((Item2ViewHolder) holder).llMore.setTag(false);
                ((Item2ViewHolder) holder).tvKuanNubmer.setCompoundDrawables(null, null, drawableDown, null);
                // A fresh nested adapter is made over this order's goods on every bind, and the
                // field keeps only the most recently bound one. The lines just above reset every
                // bound row to collapsed, so a recycled holder never shows another order's
                // expanded list.
                this.multiListAdapter = new AllOrderMultiListAdapter(context, mLists.get(position).ordergoods);
                ((Item2ViewHolder) holder).lvItem.setAdapter(multiListAdapter);
                ((Item2ViewHolder) holder).tvLookOrderDetail.setOnClickListener(this);

                // Same logistics rule as the single layout: a parsed shipping_status below 1 hides
                // the button.
                if (Integer.parseInt(mLists.get(position).shipping_status) < 1) {
                    //等于0，未发货
                    ((Item2ViewHolder) holder).tvLookLogistics.setVisibility(View.GONE);

                } else {
                    ((Item2ViewHolder) holder).tvLookLogistics.setVisibility(View.VISIBLE);

                }
                // 判断订单是否为未付款和未确认，是，添加（取消订单）
                if ("0".equals(mLists.get(position).pay_status) && "0".equals(mLists.get(position).order_status)) {
                    ((Item2ViewHolder) holder).tvDeleteOrder.setVisibility(View.VISIBLE);
                    ((Item2ViewHolder) holder).tvDeleteOrder.setText("取消订单");
                } else if ("2".equals(mLists.get(position).order_status) || "3".equals(mLists.get(position).order_status) || "8".equals(mLists.get(position).order_status) || "9".equals(mLists.get(position).order_status) || "10".equals(mLists.get(position).order_status)) {
                    //等于2,3,8,9,10 作为删除订单的区分
                    ((Item2ViewHolder) holder).tvDeleteOrder.setVisibility(View.VISIBLE);
                    ((Item2ViewHolder) holder).tvDeleteOrder.setText("删除订单");
                } else {
                    ((Item2ViewHolder) holder).tvDeleteOrder.setVisibility(View.GONE);
                }

                // 申请退换货
                if ("2".equals(mLists.get(position).pay_status) && ("1".equals(mLists.get(position).order_status) || "5".equals(mLists.get(position).order_status) || "6".equals(mLists.get(position).order_status)||"7".equals(mLists.get(position).order_status))) {
                    //is_return_goods 不为 no 时显示退换货
                    if ("no".equals(mLists.get(position).is_return_goods)){
                        ((Item2ViewHolder) holder).tvPayStatus.setVisibility(View.GONE);
                    }else {
                        ((Item2ViewHolder) holder).tvPayStatus.setVisibility(View.VISIBLE);
                        ((Item2ViewHolder) holder).tvPayStatus.setText("申请退换货");
                    }
                }else if ("0".equals(mLists.get(position).pay_status) && "0".equals(mLists.get(position).order_status)) {
                    ((Item2ViewHolder) holder).tvPayStatus.setVisibility(View.VISIBLE);
                    ((Item2ViewHolder) holder).tvPayStatus.setText("继续支付");
                } else {
                    ((Item2ViewHolder) holder).tvPayStatus.setVisibility(View.GONE);
                }

                // Unlike the single layout, this one requires shipping_status exactly "1"; the
                // pay_status and order_status conditions are the same. No bargain button exists
                // here, so the cancel, delete and payment buttons follow the same codes without
                // it.
                if ("2".equals(mLists.get(position).pay_status) && ("1".equals(mLists.get(position).shipping_status)) && ("2".equals(mLists.get(position).order_status) || "5".equals(mLists.get(position).order_status) || "6".equals(mLists.get(position).order_status)||"7".equals(mLists.get(position).order_status))) {
                    ((Item2ViewHolder) holder).tvConfirmReceipt.setVisibility(View.VISIBLE);
                } else {
                    ((Item2ViewHolder) holder).tvConfirmReceipt.setVisibility(View.GONE);
                }
                // 確認收貨
                ((Item2ViewHolder) holder).tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            // Reports "确认收货" with the bound position and item; nothing happens
                            // while no callback is set.
                            callBackEvent.getOrderCallBack("确认收货",position,mLists.get(position));
                        }
                    }
                });
                ((Item2ViewHolder) holder).tvLookOrderDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            // This listener replaces the adapter-level listener set a few lines
                            // earlier, so a detail click reaches the callback as "查看订单".
                            callBackEvent.getOrderCallBack("查看订单",position,mLists.get(position));
                        }
                    }
                });
                ((Item2ViewHolder) holder).tvLookLogistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            callBackEvent.getOrderCallBack("查看物流",position,mLists.get(position));
                        }
                    }
                });
                ((Item2ViewHolder) holder).tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            // Sends the delete button's visible text, as the single layout does.
                            callBackEvent.getOrderCallBack(EditTextUtil.getTextViewContent(((Item2ViewHolder) holder).tvDeleteOrder),position,mLists.get(position));
                        }
                    }
                });
                ((Item2ViewHolder) holder).tvPayStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBackEvent != null) {
                            // Sends the payment button's visible text, as the single layout does.
                            callBackEvent.getOrderCallBack(EditTextUtil.getTextViewContent(((Item2ViewHolder) holder).tvPayStatus),position,mLists.get(position));
                        }
                    }
                });

        }
    }

    /**
     * Holds the nested list adapter from the latest multi-goods bind.
     */
    private AllOrderMultiListAdapter multiListAdapter;

    /**
     * Passing null is allowed: every listener then skips the callback and clicks do nothing.
     */
    public void setOrderCallBackEvent(IOrderCallBackEvent event){
        this.callBackEvent = event;
    }

    @Override
    public int getItemCount() {
        // A null list, which the two-argument constructor can receive, is reported as zero rows.
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Ordinals 0 and 1 serve as the view-type ints; getItemViewType and onCreateViewHolder both
     * use ordinal(), so reordering the constants swaps the numbers on both sides together.
     */
    public enum ITEM_TYPE {
        ITEM1, ITEM2
    }
}
