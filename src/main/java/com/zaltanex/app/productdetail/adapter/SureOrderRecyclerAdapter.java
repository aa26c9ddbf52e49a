/*
 * Builds the confirm-order list, one row per store, with a single-product layout or an expandable
 * multi-product layout chosen by how many cart goods the store has. Three lists run in parallel by
 * row index: the store beans, one CreateOrderIdItemBean per store collecting cart rec_ids, the
 * chosen shipping id and the chosen coupon id, and the leave-word EditTexts bound for each row.
 * Tapping a row's shipping or coupon area stores that row's position, views and data in fields,
 * then opens a CommonPopWindow. getChildView fills the popup from those fields, so it always acts
 * on the row that was tapped last. Shipping picks are also remembered per store so a rebind keeps
 * them, and coupon picks are posted as a sticky SureOrderDetailsDiscountEvent.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.SureOrderDetailsDiscountEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.monitor.MaxLengthWatcher;
import com.zaltanex.app.my.adapter.AllOrderMultiListAdapter;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.CreateOrderIdItemBean;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;
import com.zaltanex.app.productdetail.bean.ShippingBean;
import com.zaltanex.app.productdetail.bean.SureOrderBean;
import com.zaltanex.app.productdetail.interfaceimpl.ISureOrderCallBackEvent;
import com.zaltanex.app.productdetail.view.SureOrderDetailsActivity;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SureOrderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CommonPopWindow.ViewClickListener {

    /**
     * One bean per store row, and its index is the row position. Entry i of createOrderIdBeanS and
     * mEditTexts belongs to the same store, so every add or remove here must be matched in those
     * lists.
     */
    private List<SureOrderBean.DataBean.GoodsListBean> mLists = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Replaced on every multi-product bind, so it only ever holds the adapter of the most recently
     * bound ITEM2 row.
     */
    private AllOrderMultiListAdapter multiListAdapter;
    /**
     * One entry per store, in the same order as mLists, holding the cart rec_ids, shippid and
     * couponid for creating the order. Binding and popup picks write into these entries in place.
     */
    private List<CreateOrderIdItemBean> createOrderIdBeanS = new ArrayList<>();
    /**
     * Each bound leave-word field is kept at its row's index, so a row bound again replaces its
     * entry, and callers read the buyer's messages through getEditTexts().
     */
    private List<EditText> mEditTexts = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so a caller reading it later sees every shipping and
     * coupon change made through the popups.
     */
    public List<CreateOrderIdItemBean> getCreateOrderIds() {
        return createOrderIdBeanS;
    }

    public List<EditText> getEditTexts() {
        return mEditTexts;
    }

    /**
     * The ordinals serve as the RecyclerView view type ints: ITEM1 (0) is the single-product
     * layout and ITEM2 (1) is the multi-product layout.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2
    }

    /**
     * drawableUp is the fold icon shown while a multi-product row's goods list is expanded, and
     * drawableDown is the unfold icon shown while it is collapsed.
     */
    private Drawable drawableUp;
    private Drawable drawableDown;
    private SureOrderDetailsActivity context;

    /**
     * Starts with an empty store list and no id entries. Rows arrive later through addAllData,
     * which keeps the parallel lists in step.
     */
    public SureOrderRecyclerAdapter(SureOrderDetailsActivity context) {
        super();
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        // Bounds are set once here because the rows use setCompoundDrawables, which draws a
        // drawable at its own bounds, and a drawable with zero bounds would not show.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    /**
     * Keeps the caller's list itself and builds one id entry per store from it. For example,
     * stores with 3 goods and 1 good give two entries holding 3 and 1 rec_ids, each with an empty
     * coupon id.
     */
    public SureOrderRecyclerAdapter(SureOrderDetailsActivity context, List<SureOrderBean.DataBean.GoodsListBean> mLists) {
        super();
        this.mLists = mLists;
        if (mLists != null)
            for (SureOrderBean.DataBean.GoodsListBean store : mLists) {
                CreateOrderIdItemBean item = new CreateOrderIdItemBean();
                item.cart_id = new ArrayList<>();
                if (store.cart_goods != null)
                    for (OrdergoodsBean goods : store.cart_goods) {
                        item.cart_id.add(goods.rec_id);
                    }
                // couponid starts as an empty string, not null, because the duplicate-coupon check
                // calls couponid.equals on every entry.
                item.couponid = "";
                createOrderIdBeanS.add(item);
            }
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    /**
     * Holds the views of the single-product layout: the shop title, one product line and the
     * shipping, coupon and leave-word controls.
     */
    public static class Item1ViewHolder extends RecyclerView.ViewHolder {
        public Item1ViewHolder(View view) {
            super(view);
            tvTitleCity = ((TextView) view.findViewById(R.id.tv_title_city));
            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
            llProduct = ((LinearLayout) view.findViewById(R.id.ll_product));
            image = ((ImageView) view.findViewById(R.id.image));
            tvName = ((TextView) view.findViewById(R.id.tv_name));
            tvPrice = ((TextView) view.findViewById(R.id.tv_price));
            tvNubmer = ((TextView) view.findViewById(R.id.tv_nubmer));
            tvTotalNubmer = ((TextView) view.findViewById(R.id.tv_total_nubmer));
            tvAllMoney = ((TextView) view.findViewById(R.id.tv_all_money));
            etLeaveWord = ((EditText) view.findViewById(R.id.et_leave_word));
            tvCooperateWay = ((TextView) view.findViewById(R.id.tv_cooperate_way));
            tvCooperateWay_ = ((TextView) view.findViewById(R.id.tv_cooperate_way_));
            llCooperateWay = ((LinearLayout) view.findViewById(R.id.ll_cooperate_way));
            llCoupon = ((LinearLayout) view.findViewById(R.id.ll_coupon));
            tvCoupon = ((TextView) view.findViewById(R.id.tv_coupon));
        }

        TextView tvTitleCity;
        TextView tvTitle;
        LinearLayout llProduct;
        ImageView image;
        TextView tvName;
        TextView tvPrice;
        TextView tvNubmer;
        TextView tvTotalNubmer;
        TextView tvAllMoney;
        EditText etLeaveWord;
        TextView tvCooperateWay;
        TextView tvCooperateWay_;
        LinearLayout llCooperateWay;
        LinearLayout llCoupon;
        TextView tvCoupon;

    }

    /**
     * Holds the views of the multi-product layout: two thumbnails, a goods count with a fold
     * arrow, a hidden goods list and the same shipping, coupon and leave-word controls.
     */
    public static class Item2ViewHolder extends RecyclerView.ViewHolder {
        public Item2ViewHolder(View view) {
            super(view);
            tvTitleCity = ((TextView) view.findViewById(R.id.tv_title_city));
            tvTitle = ((TextView) view.findViewById(R.id.tv_title));
            llMore = ((LinearLayout) view.findViewById(R.id.ll_more));
            iv_1 = ((ImageView) view.findViewById(R.id.iv_1));
            iv_2 = ((ImageView) view.findViewById(R.id.iv_2));
            tvKuanNubmer = ((TextView) view.findViewById(R.id.tv_kuan_nubmer));
            lvItem = ((MyListView) view.findViewById(R.id.lv_item));
            tvTotalNubmer = ((TextView) view.findViewById(R.id.tv_total_nubmer));
            tvAllMoney = ((TextView) view.findViewById(R.id.tv_all_money));
            etLeaveWord = ((EditText) view.findViewById(R.id.et_leave_word));
            tvCooperateWay = ((TextView) view.findViewById(R.id.tv_cooperate_way));
            tvCooperateWay_ = ((TextView) view.findViewById(R.id.tv_cooperate_way_));
            llCooperateWay = ((LinearLayout) view.findViewById(R.id.ll_cooperate_way));
            llCoupon = ((LinearLayout) view.findViewById(R.id.ll_coupon));
            tvCoupon = ((TextView) view.findViewById(R.id.tv_coupon));
        }

        TextView tvTitleCity;
        TextView tvTitle;
        LinearLayout llMore;
        ImageView iv_1;
        ImageView iv_2;
        TextView tvKuanNubmer;
        MyListView lvItem;
        TextView tvTotalNubmer;
        TextView tvAllMoney;
        EditText etLeaveWord;
        TextView tvCooperateWay;
        TextView tvCooperateWay_;
        LinearLayout llCooperateWay;
        LinearLayout llCoupon;
        TextView tvCoupon;

    }


    /**
     * Appends stores and their id entries in the same order, so the indexes stay aligned. For
     * example, with 2 rows present, adding 3 stores puts their entries at indexes 2 to 4. A null
     * list changes nothing.
     */
    public void addAllData(List<SureOrderBean.DataBean.GoodsListBean> storeslist) {
        if (storeslist == null) {
            return;
        }
        mLists.addAll(storeslist);
        //保存订单中的商品ID和优惠券ID
        for (int i = 0; i < storeslist.size(); i++) {
            CreateOrderIdItemBean item = new CreateOrderIdItemBean();
            item.cart_id = new ArrayList<>();
            if (storeslist.get(i).cart_goods != null)
                for (int j = 0; j < storeslist.get(i).cart_goods.size(); j++) {
                    item.cart_id.add(storeslist.get(i).cart_goods.get(j).rec_id);
                }
            item.couponid = "";
            createOrderIdBeanS.add(item);
        }
        // Rebinds every row, and each bind writes the shown shipping option's id back into that
        // row's entry.
        notifyDataSetChanged();
    }

    /**
     * Empties all three parallel lists together, so a later addAllData starts again from index 0.
     */
    public void deleteAllData() {
        if (mLists != null)
            mLists.clear();
        if (createOrderIdBeanS != null)
            createOrderIdBeanS.clear();

        if (mEditTexts != null)
            mEditTexts.clear();

        notifyDataSetChanged();
    }

    /**
     * Removes the store and its id entry at the same index, so every later row moves down one
     * index in both lists. The position must be a valid index.
     */
    public void deleteItemData(int position) {
        mLists.remove(position);
        createOrderIdBeanS.remove(position);

        notifyDataSetChanged();
    }

    /**
     * viewType is the ordinal from getItemViewType. Any value other than ITEM1's ordinal inflates
     * the multi-product layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            holder = new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_sure_order_only_recycler, parent, false));
        } else {
            holder = new Item2ViewHolder(mLayoutInflater.inflate(R.layout.item_sure_order_multi_recycler, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The binding path is chosen by holder class, which matches the view type picked for this
        // position.
        if (holder instanceof Item1ViewHolder) {
            ((Item1ViewHolder) holder).tvTitle.setText(mLists.get(position).shop == null ? "" : "" + mLists.get(position).shop.shop_name);
            ((Item1ViewHolder) holder).tvTitleCity.setText(mLists.get(position).shop == null ? "" : "(" + mLists.get(position).shop.warehouse_city + ")");

            // ITEM1 rows can also have null or empty cart_goods. In that case the image, name,
            // price, count and click listener are cleared.
            if (mLists.get(position).cart_goods != null && mLists.get(position).cart_goods.size() > 0) {
                // A single-product row shows only the first cart good. Its goods_id is captured
                // for the click that opens the product detail page.
                final OrdergoodsBean cart_goods_one = mLists.get(position).cart_goods.get(0);
                // goods_thumb is a path appended to a fixed image host before it is handed to
                // Glide.
                GlideHelper.showImageView(context, "https://images.example/" + cart_goods_one.goods_thumb, ((Item1ViewHolder) holder).image);
                ((Item1ViewHolder) holder).tvName.setText("" + cart_goods_one.goods_name);
                ((Item1ViewHolder) holder).tvPrice.setText("¥" + cart_goods_one.goods_price);
                ((Item1ViewHolder) holder).tvNubmer.setText("X" + cart_goods_one.goods_number);
                ((Item1ViewHolder) holder).tvTotalNubmer.setText("共" + cart_goods_one.goods_number + "款商品 合计：");

                ((Item1ViewHolder) holder).llProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", cart_goods_one.goods_id);
                        IntentManager.jumpToProductDetailActivity(context, intent);
                    }
                });
            } else {
                ((Item1ViewHolder) holder).image.setImageDrawable(null);
                ((Item1ViewHolder) holder).tvName.setText("");
                ((Item1ViewHolder) holder).tvPrice.setText("");
                ((Item1ViewHolder) holder).tvNubmer.setText("");
                ((Item1ViewHolder) holder).tvTotalNubmer.setText("");
                ((Item1ViewHolder) holder).llProduct.setOnClickListener(null);
            }


            ((Item1ViewHolder) holder).tvAllMoney.setText("¥" + mLists.get(position).amount);

            ((Item1ViewHolder) holder).llProduct.setBackgroundColor(context.getResources().getColor(R.color.white));
            ((Item1ViewHolder) holder).llCooperateWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time and becomes yunFeiPosition, the index
                    // whose shippid the chosen option overwrites.
                    setYunFei(position, mLists.get(position), ((Item1ViewHolder) holder).tvCooperateWay);
                }
            });
            //配送方式
            if (mLists.get(position).shipping != null && mLists.get(position).shipping.size() > 0) {
                // A pick remembered for this store wins over the first listed option. For example,
                // with options [A, B] and B picked earlier, a rebind shows B and writes B's
                // shipping_id, not A's.
                ShippingBean shipping = mChosenShipping.containsKey(mLists.get(position)) ? mChosenShipping.get(mLists.get(position)) : mLists.get(position).shipping.get(0);
                ((Item1ViewHolder) holder).tvCooperateWay.setText("" + shipping.shipping_name);
                // Records the option picked in the popup, or else the first shipping option, as
                // this store's shipping id whenever the row is bound.
                createOrderIdBeanS.get(position).shippid = shipping.shipping_id;
                // Only is_free_shipping equal to "1" clears the note beside the shipping name. Any
                // other value, null included, and a null shop both show the buyer-pays note.
                if (mLists.get(position).shop != null && "1".equals(mLists.get(position).shop.is_free_shipping))
                    ((Item1ViewHolder) holder).tvCooperateWay_.setText("");
                else
                    ((Item1ViewHolder) holder).tvCooperateWay_.setText("(运费由买家支付)");
            }

            // The coupon row is shown only when the store has at least one coupon. Otherwise it is
            // hidden and gets no click listener from this bind.
            if (mLists.get(position).coupons != null && mLists.get(position).coupons.size() > 0) {
                ((Item1ViewHolder) holder).llCoupon.setVisibility(View.VISIBLE);
                ((Item1ViewHolder) holder).tvCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The store's own coupon list is handed to the popup, so each store
                        // chooses only from its own coupons.
                        setChoiceCoupons(position, ((Item1ViewHolder) holder).tvCoupon, mLists.get(position).coupons);
                    }
                });
            } else {
                ((Item1ViewHolder) holder).llCoupon.setVisibility(View.GONE);
            }
            // The tag marks an EditText that already has the 200-character MaxLengthWatcher. A
            // recycled holder is bound many times, and without the mark each bind would add
            // another watcher to the same field.
            if (((Item1ViewHolder) holder).etLeaveWord.getTag(R.id.et_leave_word) == null) {
                ((Item1ViewHolder) holder).etLeaveWord.setTag(R.id.et_leave_word, true);
                ((Item1ViewHolder) holder).etLeaveWord.addTextChangedListener(new MaxLengthWatcher(200, ((Item1ViewHolder) holder).etLeaveWord, null));
            }
            // Pads with nulls so set(position) is valid even when rows bind out of order. For
            // example, with size 1, binding position 3 adds three nulls and then fills index 3. A
            // row never bound keeps a null entry.
            while (mEditTexts.size() <= position)
                mEditTexts.add(null);
            mEditTexts.set(position, ((Item1ViewHolder) holder).etLeaveWord);

        } else if (holder instanceof Item2ViewHolder) {
            ((Item2ViewHolder) holder).tvTitle.setText(mLists.get(position).shop == null ? "" : "" + mLists.get(position).shop.shop_name);
            ((Item2ViewHolder) holder).tvTitleCity.setText(mLists.get(position).shop == null ? "" : "(" + mLists.get(position).shop.warehouse_city + ")");
            // Fills the two thumbnails from the first two goods. getItemViewType sends only stores
            // with more than one good to this layout.
            if (mLists.get(position).cart_goods != null && mLists.get(position).cart_goods.size() > 1) {
                GlideHelper.showImageView(context, "https://images.example/" + mLists.get(position).cart_goods.get(0).goods_thumb, ((Item2ViewHolder) holder).iv_1);
                GlideHelper.showImageView(context, "https://images.example/" + mLists.get(position).cart_goods.get(1).goods_thumb, ((Item2ViewHolder) holder).iv_2);
                ((Item2ViewHolder) holder).tvKuanNubmer.setText("共" + mLists.get(position).cart_goods.size() + "款");
            }


            ((Item2ViewHolder) holder).tvTotalNubmer.setText("共" + mLists.get(position).cart_goods.size() + "款商品 合计：");
            ((Item2ViewHolder) holder).tvAllMoney.setText("¥" + mLists.get(position).amount);
            // The tag on llMore holds the Boolean expanded state. It is reset to false with the
            // unfold arrow on bind, matching the hidden list, so the click handler can always
            // cast it to Boolean.
            if (((Item2ViewHolder) holder).llMore.getTag() == null || (Boolean) ((Item2ViewHolder) holder).llMore.getTag()) {
                ((Item2ViewHolder) holder).llMore.setTag(false);
                ((Item2ViewHolder) holder).tvKuanNubmer.setCompoundDrawables(null, null, drawableDown, null);
            }
            ((Item2ViewHolder) holder).llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the Boolean kept in llMore's tag. Expanding shows the goods list
                    // with the fold icon, and collapsing hides it again with the unfold icon.
                    if ((Boolean) ((Item2ViewHolder) holder).llMore.getTag()) {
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
            ((Item2ViewHolder) holder).llCooperateWay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as for single-product rows: the captured position decides which id
                    // entry the chosen shipping option updates.
                    setYunFei(position, mLists.get(position), ((Item2ViewHolder) holder).tvCooperateWay);

                }
            });
            //配送方式
            if (mLists.get(position).shipping != null && mLists.get(position).shipping.size() > 0) {
                // Same rule as for single-product rows: the remembered pick for this store if
                // there is one, or else the first shipping option.
                ShippingBean shipping = mChosenShipping.containsKey(mLists.get(position)) ? mChosenShipping.get(mLists.get(position)) : mLists.get(position).shipping.get(0);
                ((Item2ViewHolder) holder).tvCooperateWay.setText("" + shipping.shipping_name);
                createOrderIdBeanS.get(position).shippid = shipping.shipping_id;
                if (mLists.get(position).shop != null && "1".equals(mLists.get(position).shop.is_free_shipping))
                    ((Item2ViewHolder) holder).tvCooperateWay_.setText("");
                else
                    ((Item2ViewHolder) holder).tvCooperateWay_.setText("(运费由买家支付)");
            }
            ((Item2ViewHolder) holder).lvItem.setVisibility(View.GONE);
            ((Item2ViewHolder) holder).llMore.setBackgroundColor(context.getResources().getColor(R.color.white));


            // A fresh list adapter over this store's goods is set on each bind, so a recycled
            // holder never shows another store's goods.
            multiListAdapter = new AllOrderMultiListAdapter(context, mLists.get(position).cart_goods);
            ((Item2ViewHolder) holder).lvItem.setAdapter(multiListAdapter);

            // The coupon controls follow the same visibility rule as single-product rows.
            if (mLists.get(position).coupons != null && mLists.get(position).coupons.size() > 0) {
                ((Item2ViewHolder) holder).llCoupon.setVisibility(View.VISIBLE);
                ((Item2ViewHolder) holder).tvCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChoiceCoupons(position, ((Item2ViewHolder) holder).tvCoupon, mLists.get(position).coupons);
                    }
                });
            } else {
                ((Item2ViewHolder) holder).llCoupon.setVisibility(View.GONE);
            }
            // Same one-time watcher guard as for single-product rows, keyed on the same tag id.
            if (((Item2ViewHolder) holder).etLeaveWord.getTag(R.id.et_leave_word) == null) {
                ((Item2ViewHolder) holder).etLeaveWord.setTag(R.id.et_leave_word, true);
                ((Item2ViewHolder) holder).etLeaveWord.addTextChangedListener(new MaxLengthWatcher(200, ((Item2ViewHolder) holder).etLeaveWord, null));
            }
            // Same null padding as for single-product rows, so getEditTexts() is indexed by row
            // position for both layouts.
            while (mEditTexts.size() <= position)
                mEditTexts.add(null);
            mEditTexts.set(position, ((Item2ViewHolder) holder).etLeaveWord);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // More than one cart good gives ITEM2 (1). A null, empty or single-good list gives ITEM1
        // (0). For example, 1 good gives 0 and 3 goods give 1.
        if (mLists.get(position).cart_goods != null && mLists.get(position).cart_goods.size() > 1) {
            return ITEM_TYPE.ITEM2.ordinal();
        } else {
            return ITEM_TYPE.ITEM1.ordinal();
        }
    }

    private ISureOrderCallBackEvent callBackEvent;

    public void setOrderCallBackEvent(ISureOrderCallBackEvent callBackEvent) {
        this.callBackEvent = callBackEvent;
    }

    @Override
    public int getItemCount() {
        // A null store list counts as zero rows.
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * The shipping label of the row whose shipping popup was opened last. The item click in
     * getChildView rewrites its text.
     */
    public TextView mTextView;
    /**
     * Index into createOrderIdBeanS of the row whose shipping popup is open.
     */
    private int yunFeiPosition;

    /**
     * The store whose shipping options the popup lists and under which a pick is remembered.
     */
    private SureOrderBean.DataBean.GoodsListBean itemBean;

    /**
     * Remembers the option picked in the popup for each store bean. Binding reads it so the pick
     * survives recycling and notifyDataSetChanged instead of falling back to the first option.
     */
    private Map<SureOrderBean.DataBean.GoodsListBean, ShippingBean> mChosenShipping = new HashMap<>();

    /**
     * Stores the row position, label and store in fields before the popup is built, because
     * getChildView only receives the popup, its view and the layout id.
     */
    private void setYunFei(int position, SureOrderBean.DataBean.GoodsListBean itemBean, TextView mTextView) {
        yunFeiPosition = position;
        this.mTextView = mTextView;
        this.itemBean = itemBean;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_common_type_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(context)
                .showAsBottom(context.llOrderDetail);

    }

    public int couponPosition;
    public TextView tvCoupon;
    private List<OrderCouponsBean> coupons;

    //点击切换优惠券的回调事件
    private void setChoiceCoupons(int position, TextView mTextView, List<OrderCouponsBean> coupons) {
        // Same pattern as setYunFei: the row index, coupon list and label are kept in fields for
        // getChildView's coupon case.
        couponPosition = position;
        this.coupons = coupons;
        tvCoupon = mTextView;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_redbao_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(context)
                .showAsBottom(context.llOrderDetail);

    }

    /**
     * CommonPopWindow calls this with the inflated popup view. The layout id tells the shipping
     * picker from the coupon picker, and each case reads the fields set just before the popup was
     * shown.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_selector_common_type_bottom:
                ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                ListView listView = (ListView) view.findViewById(R.id.ll_content);

                tvName.setText("配送方式");
                // The adapter lists the store's shipping options and receives the free-shipping
                // flag and the row's current label text, when these are present.
                ModeDistributionAdapter modeDistributionAdapter = new ModeDistributionAdapter(context, itemBean.shipping);
                if (itemBean.shop != null)
                    modeDistributionAdapter.setIsFreeShipping(itemBean.shop.is_free_shipping);
                if (mTextView != null)
                    modeDistributionAdapter.setDistributionName(EditTextUtil.getTextViewContent(mTextView));
                listView.setAdapter(modeDistributionAdapter);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A pick closes the popup, relabels the row, writes the option's id into
                        // the entry at yunFeiPosition and remembers it for the store.
                        ShippingBean data = (ShippingBean) parent.getItemAtPosition(position);
                        CommonPopWindow.dismiss();
                        if (mTextView != null)
                            mTextView.setText("" + data.shipping_name);
                        SureOrderRecyclerAdapter.this.createOrderIdBeanS.get(yunFeiPosition).shippid = data.shipping_id;
                        // Without this entry the next bind of the row would show the first option
                        // again and overwrite shippid with its id.
                        mChosenShipping.put(itemBean, data);
                    }
                });
                break;
            case R.layout.pop_selector_redbao_bottom:
                ListView listView1 = (ListView) view.findViewById(R.id.ll_content);
                TextView tvName1 = (TextView) view.findViewById(R.id.tv_name);
                ImageView closeView1 = (ImageView) view.findViewById(R.id.iv_close);

                tvName1.setText("选择优惠劵");
                // Lists the coupons stored by setChoiceCoupons for the row that opened the popup.
                final PayCouponsAdapter redEnvelopFlowAdapter = new PayCouponsAdapter(context, coupons);
                listView1.setAdapter(redEnvelopFlowAdapter);
                closeView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        OrderCouponsBean data = (OrderCouponsBean) parent.getItemAtPosition(position);
                        // Checks the picked coupon's uc_id against the couponid of every store
                        // entry before anything is changed.
                        for (int i = 0; i < SureOrderRecyclerAdapter.this.createOrderIdBeanS.size(); i++) {

                            // Rejects a coupon when another store's entry already holds the same
                            // uc_id. This row's own entry is skipped, so it can pick its current
                            // coupon again.
                            if (i != couponPosition && createOrderIdBeanS.get(i).couponid.equals(data.uc_id)) {
                                ToastUtil.showShortToast("该优惠券已被选中使用,请勿重复选择");
                                return;
                            }
                        }
                        redEnvelopFlowAdapter.setPosition(position);
                        CommonPopWindow.dismiss();
                        if (tvCoupon != null) {
                            // The colour span starts at index 4, right after the four-character
                            // label, so the ¥ sign and amount turn red. For example, cou_money 5
                            // gives a text of length 6, and the span covers indexes 4 to 6.
                            SpannableString msp = new SpannableString("优惠金额¥" + data.cou_money);
                            msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF0000)), 4, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvCoupon.setText(msp);
                        }
                        // Replaces the store's earlier coupon id, so picking again for the same
                        // row frees the old coupon for other stores.
                        SureOrderRecyclerAdapter.this.createOrderIdBeanS.get(couponPosition).couponid = data.uc_id;
                        // Posts the amount, coupon id and row index sticky through EventBusUtils.
                        EventBusUtils.postSticky(new SureOrderDetailsDiscountEvent(data.cou_money, data.uc_id, couponPosition));
                    }
                });
                break;
        }
    }


}
