/*
 * Drives an expandable shopping-cart list in which each group is a shop and each child is one item
 * from that shop's cart_goods list. getChildView binds an AddAndSub quantity control. Its changes
 * are range-checked for items flagged by is_bursting and then sent through
 * ShopCartUpdatePresenter. A success stores the new count in the item and posts a sticky
 * UpdateShopCartNumEventBean, while a failure puts the last accepted count back. Delete and check
 * taps go to callbacks set through setICallBackDeleteShopCart and setiCheckItem, and row taps open
 * the store or product detail screen through IntentManager.
 */
package com.zaltanex.app.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.AddAndSub;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopGoodsChildBean;
import com.zaltanex.app.shopcart.interfaceimpl.ICallBackDeleteShopCart;
import com.zaltanex.app.shopcart.presenter.ShopCartUpdatePresenter;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends BaseExpandableListAdapter {
    private Context mcontext;
    private OnChagenum onChagenum;
    private IChildView iChildView;
    /**
     * Each element is one shop with its cart_goods items; the group and child positions used
     * throughout index into this list and its inner lists, and getList returns this same list.
     */
    private List<ShopCartBean.DataBean.ListBean> group = new ArrayList<>();
    public ICheckItem iCheckItem;


    private ICallBackDeleteShopCart deleteShopCart;

    /**
     * One presenter per adapter, shared by the quantity controls of every child row.
     */
    private ShopCartUpdatePresenter cartUpdatePresenter;

    public ShopCartAdapter(Context context) {
        this.mcontext = context;
        group = new ArrayList<>();
        cartUpdatePresenter = new ShopCartUpdatePresenter();
    }

    public ShopCartAdapter(Context context, List<ShopCartBean.DataBean.ListBean> list) {
        this.mcontext = context;
        // The passed list is kept as is, so clear, addAllData and remove also change the caller's
        // list.
        this.group = list;

        cartUpdatePresenter = new ShopCartUpdatePresenter();
    }

    /**
     * @name：清空所有数据
     */
    public void clear() {
        if (group == null) {
            return;
        }
        group.clear();
        notifyDataSetChanged();
    }

    /**
     * @name：添加所有数据
     */
    public void addAllData(List<ShopCartBean.DataBean.ListBean> list) {
        if (list == null) {
            return;
        } else {
            // Appends after any existing shops, so adding the same list twice shows each shop
            // twice.
            group.addAll(list);
            notifyDataSetChanged();
        }

    }

    public List<ShopCartBean.DataBean.ListBean> getList(){
        return group;
    }
    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires cart_goods to be set for the shop at groupPosition, because the count comes
        // straight from its size.
        return group.get(groupPosition).cart_goods.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return group.get(groupPosition).cart_goods.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child positions into one long, so ids differ
        // across groups but change whenever positions shift.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        // false because group and child ids are derived from positions, which move after remove.
        return false;
    }

    public void removeAll() {
        if (group == null) {
            return;
        }
        group.clear();
        notifyDataSetChanged();
    }

    /**
     * Deleting the only item of a shop removes the whole shop entry, and with two or more items
     * only that child is removed. Example: for a shop with items A and B, remove(0, 1) leaves A;
     * remove(0, 0) then drops the shop and moves later shops up by one.
     */
    public void remove(int groupPosition, int childPosition) {
        // A shop without a cart_goods list is left untouched, and the list is not refreshed.
        if (group.get(groupPosition).cart_goods == null) {
            return;
        }
        if (group.get(groupPosition).cart_goods.size() == 1) {
            group.remove(groupPosition);
        } else {
            group.get(groupPosition).cart_goods.remove(childPosition);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final MyGroupViewHolder holder;
        // Only a new row pays for inflate and findViewById; a recycled row reuses the holder
        // cached in its tag.
        if (convertView == null) {
            holder = new MyGroupViewHolder();
            convertView = View.inflate(mcontext, R.layout.shopcart_list_group, null);
            holder.group_checkBox = (CheckBox) convertView.findViewById(R.id.group_checkBox);
            holder.group_name = (TextView) convertView.findViewById(R.id.group_name);
            holder.group_name_ = (TextView) convertView.findViewById(R.id.group_name_);
            holder.ll_group = (LinearLayout) convertView.findViewById(R.id.ll_group);
            convertView.setTag(holder);
        } else {
            holder = (MyGroupViewHolder) convertView.getTag();
        }

        final ShopCartBean.DataBean.ListBean dataBean = group.get(groupPosition);

        // The tick is reapplied from shop.getCheck() on every bind because a recycled row may
        // still show another shop's state.
        holder.group_checkBox.setChecked(dataBean.shop.getCheck());
        holder.group_name.setText(dataBean.shop.shop_name);

        // A new listener is set on each bind so a recycled row opens the shop it now shows,
        // passing shop_id as "id" together with warehouse_id.
        holder.ll_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataBean.shop.shop_id);
                intent.putExtra("warehouse_id", dataBean.shop.warehouse_id);

                IntentManager.jumpToStoreActivity(mcontext, intent);

            }
        });

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MyChildViewHolder holder;
        if (convertView == null) {
            holder = new MyChildViewHolder();
            convertView = View.inflate(mcontext, R.layout.shopcart_list_child_item, null);
            holder.child_checkBox = (CheckBox) convertView.findViewById(R.id.child_checkBox);
            holder.child_iamge = (ImageView) convertView.findViewById(R.id.child_iamge);
            holder.child_title = (TextView) convertView.findViewById(R.id.child_title);
            holder.tvBrand = (TextView) convertView.findViewById(R.id.tv_brand);
            holder.tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
            holder.child_price = (TextView) convertView.findViewById(R.id.child_price);
            holder.myAddSub = (AddAndSub) convertView.findViewById(R.id.myAddSub);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (MyChildViewHolder) convertView.getTag();
        }

        final ShopGoodsChildBean listBean = group.get(groupPosition).cart_goods.get(childPosition);

        holder.child_checkBox.setChecked(listBean.isChecked());
        holder.child_title.setText("" + listBean.goods_name);
        holder.tvBrand.setText("品牌：" + listBean.brand_name);
        holder.tvUnit.setText("单位：" + listBean.goods_unit);
        holder.child_price.setText("¥ " + listBean.goods_price);

        // goods_number is held as a string, and parseInt throws NumberFormatException if it is not
        // a plain integer such as "2.5".
        holder.myAddSub.setCurrentNum_(Integer.parseInt(listBean.goods_number));

        // goods_thumb is appended to a fixed host prefix to build the image address.
        GlideHelper.showImageView(mcontext,"https://album.example/" +
                                listBean.goods_thumb,holder.child_iamge);

        holder.myAddSub.clearFocus();

        // Read once at bind time.
        int number = holder.myAddSub.getNumber();

        holder.myAddSub.clearFocus();
        // When focus changes while the input is empty or shows 0, the last accepted goods_number
        // is put back. For example, clearing a field that held 3 and tapping elsewhere shows 3
        // again.
        holder.myAddSub.setOnFocusChangeListener(new AddAndSub.OnFocusChange() {
            @Override
            public void inputFocusChange(boolean isUpFocus) {

                if ("".equals(holder.myAddSub.getNumberContent()) ||
                        "0".equals(holder.myAddSub.getNumberContent())){
                    holder.myAddSub.setCurrentNum(Integer.parseInt(listBean.goods_number));
                }
            }
        });

        // changeNum handles button steps and inputNumber handles typed values, and both send the
        // new count only after the range checks pass.
        holder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
            @Override
            public void changeNum(View view, int num) {
                // Only items whose is_bursting is the string "1" are limited by bursting_num_min
                // and bursting_num, and both are parsed on every change, so they must be integer
                // strings.
                if ("1".equals(listBean.is_bursting)) {

                    // An out-of-range step is undone by one: with bursting_num 5, stepping from 5
                    // to 6 shows 6 - 1 = 5 and sends nothing to the server.
                    if (num > Integer.parseInt(listBean.bursting_num)) {
                        ToastUtil.showShortToast("爆款数量不能超过限制的最大购买数量");
                        holder.myAddSub.setNumberTextView(""+(num-1));
                        return;
                    }
                    // Mirrors the upper check: with bursting_num_min 2, stepping from 2 to 1 shows
                    // 1 + 1 = 2 and sends nothing.
                    if (num < Integer.parseInt(listBean.bursting_num_min)) {
                        ToastUtil.showShortToast("爆款数量不能少于限制的最小购买数量");
                        holder.myAddSub.setNumberTextView(""+(num+1));
                        return;
                    }

                    // rec_id identifies this cart line, and the callback runs with the server's
                    // reply.
                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, num,
                            GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                @Override
                                public void onSuccess(CommSuccessBean bean) {
                                    // A null response changes neither goods_number nor the
                                    // displayed number.
                                    if (bean == null) {
                                        return;
                                    }
                                    // goods_number changes only after the server accepts, so it
                                    // holds the count that the failure branches and the focus
                                    // listener fall back to.
                                    if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                        listBean.goods_number = num + "";
                                        // The event is posted sticky, so a subscriber that
                                        // registers after this point still receives it.
                                        EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                                    } else {
                                        if (bean.msg!=null){
                                            ToastUtil.shortShow(mcontext,""+bean.msg);
                                        }
                                        int code = bean.code;
                                        // A rejected change reverts the field to the last accepted
                                        // count: with goods_number 3, a step to 4 that the server
                                        // rejects shows 3 again.
                                        holder.myAddSub.setNumberTextView(listBean.goods_number);
                                    }
                                }
                            });
                } else {
                    // Items not flagged by is_bursting skip the range checks and go straight to
                    // the server.
                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, num,
                            GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                @Override
                                public void onSuccess(CommSuccessBean bean) {
                                    System.out.println("添加购物车返回数据---" + bean);
                                    if (bean == null) {
                                        return;
                                    }
                                    if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                        listBean.goods_number = num + "";
                                        EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                                    } else {
                                        if (bean.msg!=null){
                                            ToastUtil.shortShow(mcontext,""+bean.msg);
                                        }
                                        int code = bean.code;
                                        holder.myAddSub.setNumberTextView(listBean.goods_number);
                                    }
                                }
                            });
                }
            }

            @Override
            public void inputNumber(final int num) {

                // A typed 0 is neither checked nor sent, and the focus listener later puts the
                // last accepted count back.
                if (num == 0) {
                    return;
                }
                if ("1".equals(listBean.is_bursting)) {

                    // Typed values snap to the limit itself instead of stepping back by one: with
                    // bursting_num 5, typing 9 shows 5 and no request is sent.
                    if (num > Integer.parseInt(listBean.bursting_num)) {
                        ToastUtil.showShortToast("爆款数量不能超过限制的最大购买数量");
                        holder.myAddSub.setNumberTextView("" + listBean.bursting_num);
                        return;
                    }
                    // Likewise, with bursting_num_min 2, typing 1 shows 2 without a request.
                    if (num < Integer.parseInt(listBean.bursting_num_min)) {
                        ToastUtil.showShortToast("爆款数量不能少于限制的最小购买数量");
                        holder.myAddSub.setNumberTextView("" + listBean.bursting_num_min);
                        return;
                    }
                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, num,
                            GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                @Override
                                public void onSuccess(CommSuccessBean bean) {
                                    System.out.println("添加购物车返回数据---" + bean);
                                    if (bean == null) {
                                        return;
                                    }
                                    if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                        listBean.goods_number = num + "";
                                        EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                                    } else {
                                        if (bean.msg != null) {
                                            ToastUtil.shortShow(mcontext, "" + bean.msg);
                                        }
                                        int code = bean.code;
                                        holder.myAddSub.setNumberTextView(listBean.goods_number);
                                    }
                                }
                            });
                } else {

                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, num,
                            GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                                @Override
                                public void onSuccess(CommSuccessBean bean) {
                                    if (bean == null) {
                                        return;
                                    }
                                    if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                        listBean.goods_number = num + "";
                                        EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                                    } else {
                                        if (bean.msg!=null){
                                            ToastUtil.shortShow(mcontext,""+bean.msg);
                                        }
                                        int code = bean.code;
                                        holder.myAddSub.setNumberTextView(listBean.goods_number);
                                    }
                                }
                            });
                }
            }
        });

        // The adapter removes nothing itself; the callback gets the positions and item captured at
        // this bind, and nothing happens when no callback is set.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteShopCart != null) {
                    deleteShopCart.setCallBack(groupPosition, childPosition, listBean);
                }
            }
        });


        // Only reports the tap, with isCheckAll false. The tick is redrawn from
        // listBean.isChecked() on the next bind, so the callback owner must update the bean for
        // the change to last.
        holder.child_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCheckItem != null) {
                    iCheckItem.getCheckItemView(false, groupPosition, childPosition);
                }
            }
        });

        // Tapping the row opens product detail with goods_id under "id" and the warehouse under
        // "house_id", while the group row uses "warehouse_id".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", listBean.goods_id);
                intent.putExtra("house_id", listBean.warehouse_id);
                IntentManager.jumpToProductDetailActivity(mcontext, intent);
            }
        });

        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // v is the row root, so the EditText branch runs only when that root is an
                // EditText; otherwise clearFocus is called on the row.
                if (v instanceof EditText) {
                    EditText et = (EditText) v;
                    et.requestFocus();
                    et.setFocusable(true);
                    et.setFocusableInTouchMode(true);
                } else {
                    v.clearFocus();
                }
                // Returning false leaves the touch unconsumed, so the row's click listener still
                // runs.
                return false;
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // true lets the list treat child rows as selectable.
        return true;
    }

    public void setOnChagenum(OnChagenum onChagenum) {
        this.onChagenum = onChagenum;
    }

    public void setChidView(IChildView iChildView) {
        this.iChildView = iChildView;
    }

    public interface OnChagenum {
        void change(View view, int position);
    }

    public interface IChildView {
        void setChildView(int flag);
    }


    public void setICallBackDeleteShopCart(ICallBackDeleteShopCart deleteShopCart) {
        this.deleteShopCart = deleteShopCart;
    }


    public void setiCheckItem(ICheckItem iCheckItem) {
        this.iCheckItem = iCheckItem;
    }

    /**
     * Callback for check taps; the child rows in this class always pass isCheckAll as false.
     */
    public interface ICheckItem {
        void getCheckItemView(boolean isCheckAll, int groupPosition, int childPosition);
    }

    class MyGroupViewHolder {
        CheckBox group_checkBox;
        TextView group_name, group_name_;
        LinearLayout ll_group;
    }

    /**
     * Child views are cached in each row's tag so rebinding skips findViewById.
     */
    class MyChildViewHolder {
        CheckBox child_checkBox;
        ImageView child_iamge;
        TextView child_title;
        AddAndSub myAddSub;
        TextView child_price;
        ImageView ivDelete;

        TextView tvBrand;
        TextView tvUnit;
    }
}
