/*
 * Backs a list of orders that can be picked for an invoice request. Each row uses one of two
 * layouts: an order with at most one goods line shows that line inline, and an order with two or
 * more shows two thumbnails and a collapsible nested list driven by ApplyInvoiceItemAdapter.
 * Selection is held in mOrders as order ids rather than in the views, so every bind recomputes the
 * checkbox from it. Row taps and setAllCheck edit that selection, row taps then notify the Updata
 * listener, and getmOrders hands the chosen ids to the caller.
 */
package com.zaltanex.app.my.invoiceservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.ApplyInvoiceItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:申请开票Adapter
 */
public class ApplyInvoiceAdapter extends BaseAdapter {

    /**
     * Must be an Activity because row clicks pass it to IntentManager and to the nested goods
     * adapter.
     */
    private Activity context;
    /**
     * Orders shown, one row each; with the second constructor this is the caller's own list
     * object, so outside edits show up after the next notifyDataSetChanged.
     */
    private List<ApplyInvoiceItemBean> mLists;
    /**
     * View type ids from getItemViewType; they must stay between 0 and All_NUMBER - 1, since
     * getViewTypeCount reports All_NUMBER (2) as the number of types.
     */
    private final int firstType = 0;
    private final int secondType = 1;
    private int All_NUMBER = 2;
    /**
     * Arrow icons for the collapsible goods list: drawableUp is shown while expanded, drawableDown
     * while collapsed.
     */
    private Drawable drawableUp, drawableDown;
    /**
     * Order ids currently ticked; the contains check before each add keeps duplicates out, and
     * because it lives outside the views the ticks survive scrolling and recycling.
     */
    private List<String> mOrders = new ArrayList();
    /**
     * Last value passed to setAllCheck.
     */
    public boolean isAllCheck = false;

    /**
     * Starts with no rows; they arrive through addAllData.
     */
    public ApplyInvoiceAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);// 收起
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);// 展开
        // 这一步必须要做,否则不会显示.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    public ApplyInvoiceAdapter(Activity context, List<ApplyInvoiceItemBean> list1) {
        this.context = context;
        // A null list is swapped for an empty one so later mLists calls need no null check.
        if (list1 == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = list1;
        }
        drawableUp = context.getResources().getDrawable(R.drawable.icon_fold);// 收起
        drawableDown = context.getResources().getDrawable(R.drawable.icon_unfold);// 展开
        // 这一步必须要做,否则不会显示.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
    }

    /**
     * Appends to the end and redraws; ticks already in mOrders are kept, and a null argument is
     * ignored.
     */
    public void addAllData(List<ApplyInvoiceItemBean> lists) {
        if (lists == null) return;
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null goods list, or one with zero or one entry, gives firstType; two or more give
        // secondType, so an order with 3 goods uses the expandable layout.
        if (mLists.get(position).ordergoods == null) {
            return firstType;
        } else if (mLists.get(position).ordergoods.size() > 1) {
            return secondType;
        }
        return firstType;
    }

    @Override
    public int getViewTypeCount() {
        return All_NUMBER;
    }

    /**
     * Empties both the rows and the selection, so ids of removed orders do not stay ticked.
     */
    public void clear() {
        if (mLists == null) return;
        mLists.clear();
        if (mOrders != null) {
            mOrders.clear();
        }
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
        // The type decides which holder class the recycled convertView carries; the list only
        // hands back views of the same type, so the getTag cast below matches.
        int type = getItemViewType(position);
        System.out.println("mposition------" + position);
        System.out.println("mposition------w" + position);
        switch (type) {
            case firstType:
                final ViewHolderfirstType holder;
                if (convertView == null) {
                    holder = new ViewHolderfirstType();
                    // Inflated without a parent, so layout params on the root of the item layout
                    // are not applied.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_invoice, null);

                    holder.cb_ = (CheckBox) convertView.findViewById(R.id.cb_);
                    holder.ll_order = (LinearLayout) convertView.findViewById(R.id.ll_order);
                    holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
                    holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    holder.ll_goods = (LinearLayout) convertView.findViewById(R.id.ll_goods);
                    holder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
                    holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                    holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                    holder.tv_nubmer = (TextView) convertView.findViewById(R.id.tv_nubmer);
                    convertView.setTag(holder);//绑定ViewHolder对象
                } else {
                    holder = (ViewHolderfirstType) convertView.getTag();//取出ViewHolder对象
                }
                holder.tv_order.setText("订单号：" + mLists.get(position).order_sn);
                holder.tv_time.setText("" + mLists.get(position).add_time);
                // Covers the firstType cases where ordergoods is null or empty; with exactly one
                // entry, that entry's thumbnail (fixed image host prefix plus goods_thumb), name,
                // price and count fill the row.
                if (mLists.get(position).ordergoods != null && mLists.get(position).ordergoods.size() > 0) {
                    GlideHelper.showImageView(context, "https://album.shop.example/" + mLists.get(position).ordergoods.get(0).goods_thumb, holder.iv_goods);
                    holder.tv_name.setText("" + mLists.get(position).ordergoods.get(0).goods_name);
                    holder.tv_price.setText("" + "¥" + mLists.get(position).ordergoods.get(0).goods_price);
                    holder.tv_nubmer.setText("X" + mLists.get(position).ordergoods.get(0).goods_number);
                    // A goods tap opens product detail with this goods id and the order's
                    // warehouse id.
                    holder.ll_goods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id", mLists.get(position).ordergoods.get(0).goods_id);
                            intent.putExtra("house_id", mLists.get(position).warehouse_id);
                            IntentManager.jumpToProductDetailActivity(context, intent);
                        }
                    });
                } else {
                    // Every goods field and the listener are reset because a recycled view may
                    // still show the previous order's goods.
                    holder.iv_goods.setBackgroundResource(R.drawable.no_image);
                    holder.iv_goods.setImageDrawable(null);
                    holder.tv_name.setText("");
                    holder.tv_price.setText("");
                    holder.tv_nubmer.setText("");
                    holder.ll_goods.setOnClickListener(null);
                }
                // Tapping the order header flips the checkbox, mirrors the change in mOrders, and
                // then tells the Updata listener so the owner can react to the new selection.
                holder.ll_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.cb_.isChecked()) {
                            holder.cb_.setChecked(false);
                            if (mOrders.contains(mLists.get(position).order_id)) {
                                mOrders.remove(mLists.get(position).order_id);
                            }
                        } else {
                            holder.cb_.setChecked(true);
                            if (!mOrders.contains(mLists.get(position).order_id)) {
                                mOrders.add(mLists.get(position).order_id);
                            }
                        }
                        if (updata != null) {
                            updata.setPromptRefresh();
                        }
                    }
                });
                // The tick is set from mOrders on every bind rather than kept in the view, so a
                // recycled row never shows another order's tick.
                holder.cb_.setChecked(mOrders.contains(mLists.get(position).order_id));
                break;
            case secondType:
                final ViewHoldersecondType holder2;
                if (convertView == null) {
                    holder2 = new ViewHoldersecondType();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_invoice_more, null);

                    holder2.cb_ = (CheckBox) convertView.findViewById(R.id.cb_);
                    holder2.ll_order = (LinearLayout) convertView.findViewById(R.id.ll_order);
                    holder2.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
                    holder2.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                    holder2.iv_goods_1 = (ImageView) convertView.findViewById(R.id.iv_goods_1);
                    holder2.iv_goods_2 = (ImageView) convertView.findViewById(R.id.iv_goods_2);
                    holder2.tv_nubmer = (TextView) convertView.findViewById(R.id.tv_nubmer);
                    holder2.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
                    holder2.lv_item = (MyListView) convertView.findViewById(R.id.lv_item);
                    convertView.setTag(holder2);//绑定ViewHolder对象
                } else {
                    holder2 = (ViewHoldersecondType) convertView.getTag();//取出ViewHolder对象
                }
                holder2.tv_order.setText("订单号：" + mLists.get(position).order_sn);
                holder2.tv_time.setText("" + mLists.get(position).add_time);
                // Shows how many goods lines the order has, for example 3 lines gives 共3款.
                holder2.tv_nubmer.setText("共" + mLists.get(position).ordergoods.size() + "款");
                // The tag on tv_nubmer holds the expanded flag; each bind resets it to collapsed,
                // together with the hidden ll_item and the down arrow.
                holder2.tv_nubmer.setTag(false);
                holder2.tv_nubmer.setCompoundDrawables(null, null, drawableDown, null);
                holder2.ll_item.setVisibility(View.GONE);
                // A new nested adapter on each bind shares this order's ordergoods list.
                holder2.lv_item.setAdapter(new ApplyInvoiceItemAdapter(context, mLists.get(position).ordergoods));
                // Always true here because secondType needs more than one goods line; only the
                // first two thumbnails are shown.
                if (mLists.get(position).ordergoods.size() > 1) {
                    GlideHelper.showImageView(context, "https://album.shop.example/" + mLists.get(position).ordergoods.get(0).goods_thumb, holder2.iv_goods_1);
                    GlideHelper.showImageView(context, "https://album.shop.example/" + mLists.get(position).ordergoods.get(1).goods_thumb, holder2.iv_goods_2);
                }
                // Toggles between collapsed (false) and expanded (true), and switches visibility
                // and arrow together so they always match.
                holder2.tv_nubmer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ((boolean) holder2.tv_nubmer.getTag()) {
                            holder2.ll_item.setVisibility(View.GONE);
                            holder2.tv_nubmer.setCompoundDrawables(null, null, drawableDown, null);
                            holder2.tv_nubmer.setTag(false);
                        } else {
                            holder2.ll_item.setVisibility(View.VISIBLE);
                            holder2.tv_nubmer.setCompoundDrawables(null, null, drawableUp, null);
                            holder2.tv_nubmer.setTag(true);
                        }
                    }
                });
                holder2.cb_.setChecked(mOrders.contains(mLists.get(position).order_id));
                // Same selection toggle and listener call as the single-goods row.
                holder2.ll_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder2.cb_.isChecked()) {
                            holder2.cb_.setChecked(false);
                            if (mOrders.contains(mLists.get(position).order_id)) {
                                mOrders.remove(mLists.get(position).order_id);
                            }
                        } else {
                            holder2.cb_.setChecked(true);
                            if (!mOrders.contains(mLists.get(position).order_id)) {
                                mOrders.add(mLists.get(position).order_id);
                            }
                        }
                        if (updata != null) {
                            updata.setPromptRefresh();
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    public List<ApplyInvoiceItemBean> getmLists() {
        // Returns the adapter's own list, not a copy; only a null list falls back to a new empty
        // one.
        if (mLists == null) {
            return new ArrayList<>();
        } else {
            return mLists;
        }
    }

    public List<String> getmOrders() {
        // The live selection of order ids, so later ticks show through the same reference, and
        // edits to it change the adapter's state.
        return mOrders;
    }

    //全选开票
    public void setAllCheck(boolean isAllCheck) {
        // true adds every listed order id not yet present, and false clears the whole selection;
        // rows are redrawn so checkboxes follow, but the Updata listener is not called here.
        this.isAllCheck = isAllCheck;
        if (isAllCheck) {
            for (int i = 0; i < mLists.size(); i++) {
                if (!mOrders.contains(mLists.get(i).order_id)) {
                    mOrders.add(mLists.get(i).order_id);
                }
            }
        } else {
            mOrders.clear();
        }
        notifyDataSetChanged();
    }

    //更新回调
    public interface Updata {
        /**
         * Called after each row tap that changes the selection.
         */
        void setPromptRefresh();
    }

    /**
     * Optional; while null, row taps still update mOrders but notify no one.
     */
    public Updata updata;

    public void setUpdata(Updata updata) {
        this.updata = updata;
    }

    /**
     * Cached views of the single-goods layout, stored in the row's tag.
     */
    class ViewHolderfirstType {
        private CheckBox cb_;
        private LinearLayout ll_order;//订单
        private TextView tv_order;//订单编号
        private TextView tv_time;//订单时间
        private LinearLayout ll_goods;//订单商品
        private ImageView iv_goods;//商品图片
        private TextView tv_name;//商品名
        private TextView tv_price;//商品价格
        private TextView tv_nubmer;//商品数量
    }

    /**
     * Cached views of the multi-goods layout; ll_item wraps lv_item and is the part that expand
     * and collapse show or hide.
     */
    class ViewHoldersecondType {
        private CheckBox cb_;
        private LinearLayout ll_order;//订单
        private ImageView iv_goods_1;//商品图片1
        private ImageView iv_goods_2;//商品图片2
        private TextView tv_order;//订单编号
        private TextView tv_time;//订单时间
        private TextView tv_nubmer;//商品型号数量
        private LinearLayout ll_item;//选中商品
        private MyListView lv_item;//商品条目列表
    }
}
