/*
 * Shows a user's orders as RecyclerView rows, each holding a nested list of that order's goods.
 * onBindViewHolder reads one OrderItemBean by position and uses its string status codes
 * (pay_status, order_status, shipping_status) to choose which action buttons show and what they
 * say. Button taps go back to the host through IOrderCallBackEvent as a Chinese event name, the
 * position and the bean. Row taps open order details through IntentManager. The single isShowTen
 * flag is shared with every nested OrderGoodsAdapter, which caps long goods lists at ten rows
 * until the flag is flipped.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.hotcake.BargainingDetailsActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.OrderItemBean;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.my.interfaceimpl.IOrderCallBackEvent;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

public class AllOrderNewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private SpannableString spannableStr;
    /**
     * Starts true, so an order with more than ten goods first lists only ten. It is one
     * adapter-wide value, not one per order: every OrderGoodsAdapter.getItemCount reads it, and
     * any order's look-more row flips it for all rows.
     */
    private boolean isShowTen = true;
    private boolean isHuiShou = false; //是否为回收站数据



    public void setHuiShou(boolean huiShou) {
        isHuiShou = huiShou;
    }

    public enum ITEM_TYPE {
        ITEM1,
        ITEM2
    }

    private Context context;

    /**
     * 获取数据回调
     */

    private IOrderCallBackEvent callBackEvent;
    /**
     * Built from the constructor's context; its getContext() is also the context passed to
     * IntentManager when order details are opened.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * 数据集
     */
    private List<OrderItemBean> mLists = new ArrayList<>();

    /**
     * //获取资源图片
     */
    private Drawable drawableUp;
    private Drawable drawableDown;
    public AllOrderNewRecyclerAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        /// 这一步必须要做,否则不会显示.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_product:
                break;
        }
    }

    /**
     * 增加一组数据
     *
     * @param mListsTwo
     */
    public void addAllData(List<OrderItemBean> mListsTwo) {
        // A null list is ignored. Otherwise the items are appended after the existing ones, not
        // used to replace them, and the whole list is redrawn.
        if (mListsTwo == null) {
            return;
        }
        mLists.addAll(mListsTwo);
        notifyDataSetChanged();
    }

    /**
     * 删除所有数据
     */
    public void deleteAllData() {
        mLists.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除单条数据
     */

    public void deleteItemData(int positon) {
        // positon must be a valid index into mLists, or List.remove throws. The whole list is
        // redrawn rather than one removed row animated.
        mLists.remove(positon);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not read, so every row uses the same layout and Item1ViewHolder; the cast in
        // onBindViewHolder depends on this.
        return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_all_order_only_recycler, parent, false));



    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

       final Item1ViewHolder itemHolder = (Item1ViewHolder) holder;
        itemHolder.tvTitle.setText(mLists.get(position).shop_info.shop_name);
        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        itemHolder.tvState.setText("" + mLists.get(position).order_status_str);
        itemHolder.tvOrderNubmer.setText("" + mLists.get(position).order_sn);
        itemHolder.tvTime.setText("" + mLists.get(position).add_time);


        // A null or empty goods list takes the else branch, which clears the nested adapter so a
        // recycled row does not keep showing the previous order's goods.
        if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 0) {

            // A new nested adapter is built on every bind. It is handed this row's position so its
            // goods rows can look the order up again in mLists.
            final OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context, mLists.get(position).ordergoods,mLists.get(position).is_bargain,position);
            itemHolder.goods_list.setAdapter(orderGoodsAdapter);
            itemHolder.goods_list.setLayoutManager(new LinearLayoutManager(context));

            itemHolder.tvTotalNubmer.setText(context.getString(R.string.total) + mLists.get(position).ordergoods.size() + context.getString(R.string.kind));

            // Example: with 15 goods and isShowTen true, the label reads 查看全部15款商品 and the nested
            // list shows 10 rows. After a tap it reads 收起部分商品 and all 15 show. With 10 or fewer
            // goods the toggle row is hidden.
            if (mLists.get(position).ordergoods.size() > 10) {
                itemHolder.look_more.setVisibility(View.VISIBLE);

                if (isShowTen) {
                    itemHolder.look_tv.setText("查看全部" + mLists.get(position).ordergoods.size() + "款商品");
                    itemHolder.order_up_img.setImageResource(R.drawable.icon_unfold);
                } else {
                    itemHolder.look_tv.setText("收起部分商品");
                    itemHolder.order_up_img.setImageResource(R.drawable.icon_fold);
                }

            } else {
                itemHolder.look_more.setVisibility(View.GONE);
            }

            itemHolder.look_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowTen = !isShowTen;
                    // Flipping the shared flag and then refreshing the outer adapter rebinds every
                    // row, so each order's new nested adapter reads the new flag.
                    orderGoodsAdapter.setPositionRefresh(position);
                }
            });

        } else {
            itemHolder.goods_list.setAdapter(null);
            itemHolder.tvTotalNubmer.setText(context.getString(R.string.total) + 0 + context.getString(R.string.kind));
            itemHolder.look_more.setVisibility(View.GONE);
        }

        EditTextUtil.setPriceTv(itemHolder.tvAllMoney, itemHolder.tv_all_money_two, mLists.get(position).order_amount);

        // shipping_status must be an integer string, or parseInt throws. "0" hides the logistics
        // button; "1" and above show it.
        if (1 > Integer.parseInt(mLists.get(position).shipping_status)) {
            itemHolder.tvLookLogistics.setVisibility(View.GONE);
        } else {
            itemHolder.tvLookLogistics.setVisibility(View.VISIBLE);
        }


        //待付款状态下可以取消订单
        if ("0".equals(mLists.get(position).pay_status) && "0".equals(mLists.get(position).order_status)) {
            itemHolder.tvDeleteOrder.setText(R.string.Cancelorder);
            itemHolder.tvDeleteOrder.setVisibility(View.VISIBLE);
            itemHolder.tv_is_bargain.setVisibility(View.GONE);
        } else if ("2".equals(mLists.get(position).order_status) || "3".equals(mLists.get(position).order_status)
                || "5".equals(mLists.get(position).order_status) || "8".equals(mLists.get(position).order_status)
                || "9".equals(mLists.get(position).order_status) || "10".equals(mLists.get(position).order_status)) {

            itemHolder.tv_is_bargain.setVisibility(View.GONE);

            itemHolder.tvDeleteOrder.setText(R.string.Delete_orde);
            itemHolder.tvDeleteOrder.setVisibility(View.VISIBLE);

        } else {

            itemHolder.tv_is_bargain.setVisibility(View.GONE);

            itemHolder.tvDeleteOrder.setVisibility(View.GONE);
        }

        //去退货
        if ("2".equals(mLists.get(position).pay_status) && ("1".equals(mLists.get(position).order_status) || "5".equals(mLists.get(position).order_status)
                || "6".equals(mLists.get(position).order_status) || "7".equals(mLists.get(position).order_status))) {

            itemHolder.tv_is_bargain.setVisibility(View.GONE);

            //无法再退货
            if ("no".equals(mLists.get(position).is_return_goods) || "1".equals(mLists.get(position).is_return_btn_hide)) { //不可以申请退货

                itemHolder.tv_is_bargain.setVisibility(View.GONE);

                itemHolder.tvPayStatus.setVisibility(View.GONE);
            } else {

                itemHolder.tv_is_bargain.setVisibility(View.GONE);

                itemHolder.tvPayStatus.setVisibility(View.VISIBLE);

                itemHolder.tvPayStatus.setText(R.string.Return);
                itemHolder.tvPayStatus.setPadding(DisplayUtil.dip2px(context, 13), DisplayUtil.dip2px(context, 5),
                        DisplayUtil.dip2px(context, 13), DisplayUtil.dip2px(context, 5));
                itemHolder.tvPayStatus.setTextColor(ContextCompat.getColor(context, R.color.color_3));
                itemHolder.tvPayStatus.setBackgroundResource(R.drawable.shape_order_border_bg);
            }

        } else if ("0".equals(mLists.get(position).pay_status) && "0".equals(mLists.get(position).order_status)) {
            itemHolder.tvPayStatus.setVisibility(View.VISIBLE);
            itemHolder.tvPayStatus.setText(R.string.PayNow);
            itemHolder.tvPayStatus.setTextColor(ContextCompat.getColor(context, R.color.color_008DCE));
            itemHolder.tvPayStatus.setBackgroundResource(R.drawable.shape_order_border_theme_bg);
            
            // Only an unpaid order flagged is_bargain == 1 shows the bargain link. Every other
            // path sets it to GONE, so a recycled row never keeps an old VISIBLE state.
            if (mLists.get(position).is_bargain == 1){
                itemHolder.tv_is_bargain.setVisibility(View.VISIBLE);
            }else{
                itemHolder.tv_is_bargain.setVisibility(View.GONE);
            }

        } else {

            itemHolder.tv_is_bargain.setVisibility(View.GONE);

            itemHolder.tvPayStatus.setVisibility(View.GONE);
        }


        //确认收货
        if ("2".equals(mLists.get(position).pay_status) && ("1".equals(mLists.get(position).shipping_status)
                || "4".equals(mLists.get(position).shipping_status))
                && ("2".equals(mLists.get(position).order_status) || "5".equals(mLists.get(position).order_status)
                || "6".equals(mLists.get(position).order_status) || "7".equals(mLists.get(position).order_status))) {
            itemHolder.tvConfirmReceipt.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvConfirmReceipt.setVisibility(View.GONE);
        }

        itemHolder.tv_is_bargain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a BaseActivity, or this cast throws when the bargain link is
                // tapped.
                BaseActivity activity = (BaseActivity) context;
                Bundle  bundle = new Bundle();
                // goods_id comes from the first goods item and is only added when there is at
                // least one. activity_id is always put, even when it is null.
                if (mLists.get(position).ordergoods.size() > 0){
                    bundle.putString("goods_id",mLists.get(position).ordergoods.get(0).wpbgoods_id);
                }
                bundle.putString("activity_id",mLists.get(position).activity_id);
                activity.gotoActivity(BargainingDetailsActivity.class,bundle);
            }
        });

//确认收货
        itemHolder.tvConfirmReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackEvent != null) {
                    callBackEvent.getOrderCallBack("确认收货", position, mLists.get(position));
                }
            }
        });
//查看订单详情
        itemHolder.tvLookOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackEvent != null) {
                    callBackEvent.getOrderCallBack("查看订单", position, mLists.get(position));
                }
            }
        });
//查看物流
        itemHolder.tvLookLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackEvent != null) {
                    callBackEvent.getOrderCallBack("查看物流", position, mLists.get(position));
                }
            }
        });

//删除或者取消订单
        itemHolder.tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text decides the event. If it matches the cancel-order
                // string, 取消订单 is sent; any other text, including delete, sends 删除订单.
                if (context.getString(R.string.Cancelorder).equals(EditTextUtil.getTextViewContent(itemHolder.tvDeleteOrder))) {
                    if (callBackEvent != null) {
                        callBackEvent.getOrderCallBack("取消订单", position, mLists.get(position));
                    }
                } else {
                    if (callBackEvent != null) {
                        callBackEvent.getOrderCallBack("删除订单", position, mLists.get(position));
                    }
                }

            }
        });

//未付款去支付  //去退货
        itemHolder.tvPayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackEvent != null) {
                    // The displayed text itself is the event name, so the host receives the
                    // resolved text of R.string.Return or R.string.PayNow, or 还原订单 in recycle-bin
                    // mode.
                    callBackEvent.getOrderCallBack(EditTextUtil.getTextViewContent(itemHolder.tvPayStatus), position, mLists.get(position));
                }

            }
        });

        //整个订单区域跳转到订单详情
        itemHolder.item_order_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mLists.get(position).order_id);
                IntentManager.jumpToOrderDetailsActivity(mLayoutInflater.getContext(), intent);
            }
        });

        //订单回收站数据显示
        if (isHuiShou) {  //回收站数据
            itemHolder.tvDeleteOrder.setVisibility(View.VISIBLE);
            itemHolder.tvDeleteOrder.setText("永久删除");
            itemHolder.tvPayStatus.setVisibility(View.VISIBLE);
            itemHolder.tvPayStatus.setText("还原订单");

        }

    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }


    /**
     * Looks up each row's child views once when the row is inflated. onBindViewHolder and the
     * layout's view ids both depend on these fields.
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
        TextView tvTotalNubmer;
        TextView tvAllMoney;
        TextView tvLookOrderDetail;
        TextView tvLookLogistics;
        TextView tvDeleteOrder;
        TextView tvPayStatus;
        TextView tvConfirmReceipt;
        TextView tv_is_bargain;
        TextView tv_all_money_two;
        TextView tv_price_two;

        TextView goods_spec;
        LinearLayout look_more;
        TextView look_tv;
        RecyclerView goods_list;
        LinearLayout item_order_layout;

        ImageView order_up_img;

        public Item1ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvOrderNubmer = (TextView) view.findViewById(R.id.tv_order_nubmer);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            llProduct = (LinearLayout) view.findViewById(R.id.ll_product);
            image = (ImageView) view.findViewById(R.id.image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvNubmer = (TextView) view.findViewById(R.id.tv_nubmer);
            tvTotalNubmer = (TextView) view.findViewById(R.id.tv_total_nubmer);
            tvAllMoney = (TextView) view.findViewById(R.id.tv_all_money);
            tvLookOrderDetail = (TextView) view.findViewById(R.id.tv_look_order_detail);
            tvLookLogistics = (TextView) view.findViewById(R.id.tv_look_logistics);
            tvDeleteOrder = (TextView) view.findViewById(R.id.tv_delete_order);
            tvPayStatus = (TextView) view.findViewById(R.id.tv_pay_status);
            tvConfirmReceipt = (TextView) view.findViewById(R.id.tv_confirm_receipt);
            tv_is_bargain = (TextView) view.findViewById(R.id.tv_is_bargain);
            tv_all_money_two = (TextView) view.findViewById(R.id.tv_all_money_two);
            tv_price_two = (TextView) view.findViewById(R.id.tv_price_two);
            goods_spec = (TextView) view.findViewById(R.id.goods_spec);

            look_more = (LinearLayout) view.findViewById(R.id.look_more);
            look_tv = (TextView) view.findViewById(R.id.look_tv);
            goods_list = (RecyclerView) view.findViewById(R.id.goods_list);
            order_up_img = (ImageView) view.findViewById(R.id.order_up_img);
            item_order_layout = (LinearLayout) view.findViewById(R.id.item_order_layout);
        }
    }


    /**
     * May be left unset or set to null; every button listener checks for null before calling it,
     * so taps are then ignored.
     */
    public void setOrderCallBackEvent(IOrderCallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }


    /**
     * An inner, non-static class, so it can read the outer adapter's isShowTen, context, mLists
     * and mLayoutInflater. is_bargain switches the goods-name display, and position is the outer
     * order index used when a goods row is tapped.
     */
    public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrdergoodsBean> {
        int is_bargain;
        int position;

        /**
         * Stores the position and refreshes the outer adapter, not this one. The outer bind then
         * replaces this nested adapter with a fresh one.
         */
        public void setPositionRefresh(int pos) {
            position = pos;
            AllOrderNewRecyclerAdapter.this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Caps the count at 10 only when there are more than ten items and isShowTen is true.
            // In every other case the base adapter's count is used.
            if (getAllData().size() > 10) {
                if (isShowTen) {
                    return 10;
                } else {
                    return super.getItemCount();
                }
            } else {
                return super.getItemCount();
            }
        }

        public OrderGoodsAdapter(Context context, List<OrdergoodsBean> data, int is_bargain,int position) {
            super(context, data);
            this.is_bargain = is_bargain;
            this.position = position;
        }


        @Override
        public void bindData(RecyclerViewHolder holder, int index, OrdergoodsBean item) {

            holder.setVisible(R.id.msg, View.GONE);
            //商品属性
            holder.setText(R.id.goods_spec, AllOrderNewRecyclerAdapter.this.context.getString(R.string.model) + "：" + item.goods_spec);

            // The thumbnail URL is a fixed prefix with goods_thumb appended; the result is handed
            // to GlideHelper for this row's image view.
            String imageUrl = "https://album.example/" + item.goods_thumb;
            GlideHelper.showImageView(AllOrderNewRecyclerAdapter.this.context, imageUrl, holder.getImageView(R.id.image));

            if (is_bargain == 1){
                Drawable drawable= AllOrderNewRecyclerAdapter.this.context.getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // The leading space is a placeholder character. The span over index 0 to 1
                // replaces it with the bargain icon; for example "Tea" becomes " Tea" with the
                // icon drawn in place of the space.
                StringBuilder builder = new StringBuilder(" ");
                builder.append(item.goods_name);
                spannableStr = new SpannableString(builder);
                //用ImageSpan对象替换部分字符
                if (drawable != null)
                    spannableStr.setSpan(new MyImageSpan(drawable),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.getTextView(R.id.tv_name).setText(spannableStr);
            }else{
                holder.setText(R.id.tv_name, item.goods_name);
            }


            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price), holder.getTextView(R.id.tv_price_two), item.goods_price);

            holder.setText(R.id.tv_nubmer, "x" + item.goods_number);

            //整个商品区域跳转到订单详情
            holder.getView(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Uses the order index stored in this nested adapter, not the goods index, to
                    // find which order to open.
                    intent.putExtra("id", AllOrderNewRecyclerAdapter.this.mLists.get(OrderGoodsAdapter.this.position).order_id);
                    IntentManager.jumpToOrderDetailsActivity(AllOrderNewRecyclerAdapter.this.mLayoutInflater.getContext(), intent);
                }
            });

        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_order_only_type;
        }
    }



}
