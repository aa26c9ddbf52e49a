/*
 * Binds a shopping cart to an expandable list, with each group a shop and its coupon header, and
 * each child a cart line showing a check box, badge, price, stock and a quantity stepper. The host
 * screen registers callbacks for checking, deleting, coupon and address actions, and the adapter
 * forwards row clicks to them with group and child positions. The host then changes the list
 * itself through remove, clear or addAllData. Quantity edits go to the server through one shared
 * update presenter. After each response changePrice recomputes the unit price from wholesale tiers
 * and burst rules, then posts a sticky event so cart totals can refresh. Rows are reused through
 * view holders, so every bind resets visibility, colors and listeners for the current bean.
 */
package com.zaltanex.app.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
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
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopGoodsChildBean;
import com.zaltanex.app.shopcart.interfaceimpl.ICallBackDeleteShopCart;
import com.zaltanex.app.shopcart.presenter.ShopCartUpdatePresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCartNewAdapter extends BaseExpandableListAdapter {

    /**
     * Backing data where each entry is one shop and its cart_goods list holds that shop's child
     * rows. Group and child positions used by every callback index into this list as it stood at
     * bind time.
     */
    private List<ShopCartBean.DataBean.ListBean> group = new ArrayList<>();
    /**
     * Context used for inflating rows, reading strings and colors, showing toasts and starting the
     * product detail screen.
     */
    private Context mcontext;
    private SpannableString spannableStr;
    private OnChagenum onChagenum;
    public ICheckItem iCheckItem;
    private IChildView iChildView;
    private ICallBackDeleteShopCart deleteShopCart;
    /**
     * One presenter shared by every child row, and every quantity change from any row is sent
     * through it.
     */
    private ShopCartUpdatePresenter cartUpdatePresenter;

    public ShopCartNewAdapter(Context mcontext) {
        this.mcontext = mcontext;
        group = new ArrayList<>();
        cartUpdatePresenter = new ShopCartUpdatePresenter();
    }

    /**
     * Keeps the caller's list reference rather than a copy, so clear, remove and addAllData also
     * change the caller's list.
     */
    public ShopCartNewAdapter(Context mcontext, List<ShopCartBean.DataBean.ListBean> group) {
        this.mcontext = mcontext;
        this.group = group;
        cartUpdatePresenter = new ShopCartUpdatePresenter();
    }

    /**
     * Empties the shop list in place and redraws, leaving the same list object in use.
     */
    public void clear(){
        if (group == null) {
            return;
        }
        group.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends shops after any existing ones, so a refresh without clear() first would show
     * duplicates. A null list is ignored without a redraw.
     */
    public void addAllData(List<ShopCartBean.DataBean.ListBean> list) {
        if (list == null) {
            return;
        }
        this.group.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so callers that change it must call
     * notifyDataSetChanged themselves.
     */
    public List<ShopCartBean.DataBean.ListBean> getList() {
        return group;
    }

    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every shop has a non-null cart_goods list, since there is no null check here.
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
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group position and child position into one long id via the base class helper.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Same effect as clear(): the list is emptied in place and the view refreshed.
     */
    public void removeAll(){
        if (group == null) {
            return;
        }
        group.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes one cart line, and if it was the shop's only line the whole shop group is removed
     * instead, so no empty group is left. For example, with a shop holding 1 item, remove(0, 0)
     * drops group 0, while with 3 items it drops only child 0.
     */
    public void remove(int groupPosition,int childPosition) {
        if(group.get(groupPosition).cart_goods == null){
            return;
        }
        if(group.get(groupPosition).cart_goods.size() == 1){
            group.remove(groupPosition);
        }else{
            group.get(groupPosition).cart_goods.remove(childPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds or reuses a shop header row, then sets its check state, name and coupon area from the
     * current shop bean.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyGroupViewHolder groupHolder;
        // Lookups run only when a new row is inflated, and recycled rows get their holder back
        // from the view tag.
        if (convertView == null) {
            groupHolder = new MyGroupViewHolder();
            convertView = View.inflate(mcontext, R.layout.shopcart_list_group, null);
            groupHolder.group_checkBox = convertView.findViewById(R.id.group_checkBox);
            groupHolder.group_name = convertView.findViewById(R.id.group_name);
            groupHolder.group_name_ = convertView.findViewById(R.id.group_name_);
            groupHolder.ll_group = convertView.findViewById(R.id.ll_group);
            groupHolder.coup_layout = convertView.findViewById(R.id.coup_layout);
            groupHolder.no_coupon = convertView.findViewById(R.id.no_coupon);
            groupHolder.right_more = convertView.findViewById(R.id.right_more);

            groupHolder.one_coup = convertView.findViewById(R.id.one_coup);
            groupHolder.two_coup = convertView.findViewById(R.id.two_coup);
            groupHolder.three_coup = convertView.findViewById(R.id.three_coup);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (MyGroupViewHolder) convertView.getTag();
        }

        final ShopCartBean.DataBean.ListBean listBean = group.get(groupPosition);
        // The header check box only mirrors shop.getCheck(), and toggling state is left to the
        // host.
        groupHolder.group_checkBox.setChecked(listBean.shop.getCheck());
        groupHolder.group_name.setText(listBean.shop.shop_name);
        // Shops with coupons in my_coupons show the coupon strip and a grey detail link. Up to two
        // of those coupons are listed, each built from the buy and reduce strings with cou_man and
        // cou_money, and a third coupon is not shown.
        if (listBean.my_coupons.size() > 0) {
            groupHolder.coup_layout.setVisibility(View.VISIBLE);
            groupHolder.group_name_.setText(mcontext.getString(R.string.Viewdetail));
            groupHolder.group_name_.setTextColor(ContextCompat.getColor(mcontext, R.color.color_9));
            groupHolder.right_more.setImageResource(R.mipmap.icon_shopcart_more);
            groupHolder.group_name_.setVisibility(View.VISIBLE);
            groupHolder.no_coupon.setVisibility(View.GONE);
            if (listBean.my_coupons.size() > 0) {
                groupHolder.one_coup.setText(mcontext.getString(R.string.buy)+listBean.my_coupons.get(0).cou_man+mcontext.getString(R.string.reduce)+listBean.my_coupons.get(0).cou_money);
                groupHolder.one_coup.setVisibility(View.VISIBLE);
            } else {
                groupHolder.one_coup.setVisibility(View.GONE);
            }
            if (listBean.my_coupons.size() > 1) {
                groupHolder.two_coup.setText(mcontext.getString(R.string.buy)+listBean.my_coupons.get(1).cou_man+mcontext.getString(R.string.reduce)+listBean.my_coupons.get(1).cou_money);
                groupHolder.two_coup.setVisibility(View.VISIBLE);
            } else {
                groupHolder.two_coup.setVisibility(View.GONE);
            }
        } else {
            groupHolder.coup_layout.setVisibility(View.GONE);
            groupHolder.one_coup.setVisibility(View.GONE);
            groupHolder.two_coup.setVisibility(View.GONE);
            if (listBean.coupons.size() > 0) {
                groupHolder.no_coupon.setVisibility(View.VISIBLE);
                groupHolder.group_name_.setText(mcontext.getString(R.string.ClaimNow));
                groupHolder.group_name_.setTextColor(ContextCompat.getColor(mcontext, R.color.ce53f29));
                groupHolder.right_more.setImageResource(R.mipmap.icon_shopcart_more_red);
                groupHolder.group_name_.setVisibility(View.VISIBLE);
            } else {
                groupHolder.no_coupon.setVisibility(View.GONE);
                groupHolder.group_name_.setVisibility(View.GONE);
                groupHolder.right_more.setImageResource(0);
            }
        }

        // Listeners are set again on every bind so a recycled header always reports its current
        // group position.
        groupHolder.group_name_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChagenum != null) {
                    onChagenum.collectCoupons(groupPosition);
                } else {
                    return;
                }
            }
        });
        groupHolder.ll_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
            }
        });

        return convertView;
    }

    /**
     * Builds or reuses a cart line row and fills it from the ShopGoodsChildBean at the given
     * positions. It also wires the quantity stepper to server updates and the price recalculation
     * in changePrice.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        MyChildViewHolder childHolder;
        if (convertView == null) {
            childHolder = new MyChildViewHolder();
            convertView = View.inflate(mcontext, R.layout.shopcart_list_child_item, null);
            childHolder.child_checkBox = convertView.findViewById(R.id.child_checkBox);

            childHolder.child_check_layout = convertView.findViewById(R.id.child_check_layout);
            childHolder.cancle_zhiding = convertView.findViewById(R.id.cancle_zhiding);
            childHolder.click_details = convertView.findViewById(R.id.click_details);
            childHolder.child_iamge = convertView.findViewById(R.id.child_iamge);
            childHolder.child_title = convertView.findViewById(R.id.child_title);
            childHolder.tvBrand = convertView.findViewById(R.id.tv_brand);
            childHolder.goods_num = convertView.findViewById(R.id.goods_num);
            childHolder.tvUnit = convertView.findViewById(R.id.tv_unit);
            childHolder.child_price = convertView.findViewById(R.id.child_price);
            childHolder.child_price_two = convertView.findViewById(R.id.child_price_two);
            childHolder.myAddSub = convertView.findViewById(R.id.myAddSub);
            childHolder.child_item_bg = convertView.findViewById(R.id.child_item_bg);
            childHolder.is_free_shipping = convertView.findViewById(R.id.is_free_shipping);
            childHolder.bottom_price = convertView.findViewById(R.id.bottom_price);
            childHolder.is_purchase_msg = convertView.findViewById(R.id.is_purchase_msg);
            childHolder.is_purchase = convertView.findViewById(R.id.is_purchase);
            childHolder.one_coup = convertView.findViewById(R.id.one_coup);
            childHolder.is_buy = convertView.findViewById(R.id.is_buy);

            childHolder.price_fh = convertView.findViewById(R.id.price_fh);

            childHolder.ivDelete = convertView.findViewById(R.id.iv_delete);
            childHolder.delete_goods= convertView.findViewById(R.id.delete_goods);
            convertView.setTag(childHolder);
        } else {
            childHolder = (MyChildViewHolder) convertView.getTag();
        }
        final ShopGoodsChildBean listBean = group.get(groupPosition).cart_goods.get(childPosition);

        // The check box only shows the bean's checked state, and the tap is routed to the host
        // through child_check_layout below.
        childHolder.child_checkBox.setChecked(listBean.isChecked());
        // ORs in the strike-through flag, so setting it again on a recycled row has no further
        // effect.
        childHolder.bottom_price.getPaint().setFlags(childHolder.bottom_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        childHolder.bottom_price.setText("¥"+listBean.market_price);
        childHolder.is_buy.setVisibility(listBean.is_buy==1?View.VISIBLE:View.GONE);
        // The last line of a shop gets the bottom-edge background, and the other lines a plain
        // white one.
        if (isLastChild) {
            childHolder.child_item_bg.setBackgroundResource(R.drawable.shop_car_list_bottom_bg);
        } else {
            childHolder.child_item_bg.setBackgroundResource(R.color.white);
        }

        // The unit is shown after a slash only when goods_unit is non-empty, for example "/box".
        if (TextUtils.isEmpty(listBean.goods_unit)) {
            childHolder.tvUnit.setText("");
        } else {
            childHolder.tvUnit.setText("/" + listBean.goods_unit);
        }

        // Only the first coupon_threshold entry is shown on the line.
        if (listBean.coupon_threshold.size() > 0) {
            childHolder.one_coup.setText(mcontext.getString(R.string.buy) + listBean.coupon_threshold.get(0).cou_man + mcontext.getString(R.string.reduce) + listBean.coupon_threshold.get(0).cou_money);
            childHolder.one_coup.setVisibility(View.VISIBLE);
        } else {
            childHolder.one_coup.setVisibility(View.GONE);
        }

        // The coupon tag turns grey when a wholesale price is already in effect or coupons are
        // disabled for this item, and stays red otherwise.
        if (!TextUtils.isEmpty(listBean.wholesale_price)||"1".equals(listBean.is_disable_coupons)) {
            childHolder.one_coup.setBackgroundResource(R.drawable.coup_nomal_bg);
            childHolder.one_coup.setTextColor(ContextCompat.getColor(mcontext,R.color.color_9));
        }else{
            childHolder.one_coup.setBackgroundResource(R.drawable.coup_bg);
            childHolder.one_coup.setTextColor(ContextCompat.getColor(mcontext,R.color.ce53f29));
        }

        // is_purchase == 1 marks a line that cannot be selected. Its texts are greyed, and the
        // is_purchase panel is shown with is_purchase_msg and a tap that asks the host to choose
        // an address.
        if (listBean.is_purchase==1){
            childHolder.is_purchase.setVisibility(View.VISIBLE);
            childHolder.child_title.setTextColor(ContextCompat.getColor(mcontext,R.color.cb3b3b3));
            childHolder.tvBrand.setTextColor(ContextCompat.getColor(mcontext,R.color.cb3b3b3));
            childHolder.goods_num.setTextColor(ContextCompat.getColor(mcontext,R.color.cb3b3b3));
            childHolder.child_price.setTextColor(ContextCompat.getColor(mcontext,R.color.c757575));
            childHolder.child_price_two.setTextColor(ContextCompat.getColor(mcontext,R.color.c757575));
            childHolder.price_fh.setTextColor(ContextCompat.getColor(mcontext,R.color.c757575));
            childHolder.tvUnit.setTextColor(ContextCompat.getColor(mcontext,R.color.c757575));
        }else{
            childHolder.is_purchase.setVisibility(View.GONE);
            childHolder.child_title.setTextColor(ContextCompat.getColor(mcontext,R.color.color_3));
            childHolder.tvBrand.setTextColor(ContextCompat.getColor(mcontext,R.color.color_6));
            childHolder.goods_num.setTextColor(ContextCompat.getColor(mcontext,R.color.color_6));
            childHolder.child_price.setTextColor(ContextCompat.getColor(mcontext,R.color.color_EC5151));
            childHolder.child_price_two.setTextColor(ContextCompat.getColor(mcontext,R.color.color_EC5151));
            childHolder.price_fh.setTextColor(ContextCompat.getColor(mcontext,R.color.color_EC5151));
            childHolder.tvUnit.setTextColor(ContextCompat.getColor(mcontext,R.color.color_EC5151));
        }
        childHolder.is_purchase_msg.setText(listBean.is_purchase_msg);

        childHolder.is_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iCheckItem!=null){
                    iCheckItem.getChooseAddress(groupPosition,childPosition);
                }
            }
        });

        final MyChildViewHolder finalHolder = childHolder;
        childHolder.cancle_zhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChagenum!=null){
                   onChagenum.removeCollect(groupPosition,childPosition);
                }
            }
        });
        //添加角标
        if ("1".equals(listBean.is_bursting)) {
            // The badge picks the first flag that equals "1", checked in the order bursting,
            // onsale, bargain, rookie.
            Drawable drawable = mcontext.getResources().getDrawable(R.mipmap.pic_order_activity_burst);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The title gets two leading spaces. The image span covers only index 0 to 1, so it
            // replaces the first space, and the second space separates the badge from the name.
            String text = " " + " " + listBean.goods_name;
            SpannableString spannableStrings = new SpannableString(text);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStrings.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            childHolder.child_title.setText(spannableStrings);
        }else if ("1".equals(listBean.is_onsale)) {
            Drawable drawable = mcontext.getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            String text = " " + " " + listBean.goods_name;
            SpannableString spannableStrings = new SpannableString(text);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStrings.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            childHolder.child_title.setText(spannableStrings);
        }else if ("1".equals(listBean.is_bargain)) {
            Drawable drawable = mcontext.getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            String text = " " + " " + listBean.goods_name;
            SpannableString spannableStrings = new SpannableString(text);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStrings.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            childHolder.child_title.setText(spannableStrings);
        }else if ("1".equals(listBean.is_rookie)) {
            Drawable drawable = mcontext.getResources().getDrawable(R.mipmap.pic_order_zone_burst);
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            String text = " " + " " + listBean.goods_name;
            SpannableString spannableStrings = new SpannableString(text);
            if (drawable != null) {
                MyImageSpan imageSpan = new MyImageSpan(drawable);
                spannableStrings.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            childHolder.child_title.setText(spannableStrings);
        } else {
            childHolder.child_title.setText(listBean.goods_name);
        }
        childHolder.tvBrand.setText(mcontext.getString(R.string.brand) + "：" + listBean.brand_name);

        // goods_num must parse as a number. A value above zero shows stock with its unit, and zero
        // or less shows fixed text in its place.
        if (Double.parseDouble(listBean.goods_num) > 0) {
            childHolder.goods_num.setText(mcontext.getString(R.string.stock) + "：" + listBean.goods_num + listBean.goods_unit);
        } else {
            childHolder.goods_num.setText("商品库存：请咨询");
        }

        // The shown price is wholesale_price when it is non-empty, and goods_price otherwise.
        EditTextUtil.setPriceTv(childHolder.child_price, childHolder.child_price_two, TextUtils.isEmpty(listBean.wholesale_price) ? listBean.goods_price : listBean.wholesale_price);
        // goods_number must be a plain integer string, because it is parsed with Integer.parseInt.
        childHolder.myAddSub.setCurrentNum_(Integer.parseInt(listBean.goods_number));
        GlideHelper.showImageView(mcontext, "https://ossalbum.zaltanex.com/" + listBean.goods_thumb, childHolder.child_iamge);
        childHolder.myAddSub.clearFocus();
        // Quantity shown at bind time, captured before any edit.
        final int number = childHolder.myAddSub.getNumber();
        childHolder.myAddSub.clearFocus();
        // When the quantity field loses or gains focus while empty or "0", it is reset to the
        // stored goods_number, so a cleared field never stays blank.
        childHolder.myAddSub.setOnFocusChangeListener(new AddAndSub.OnFocusChange() {
            @Override
            public void inputFocusChange(boolean isfocus) {
                if ("".equals(finalHolder.myAddSub.getNumberContent())||"0".equals(finalHolder.myAddSub.getNumberContent())){
                    finalHolder.myAddSub.setCurrentNum(Integer.parseInt(listBean.goods_number));
                }
            }
        });

        // Both callbacks report the new quantity. The request is sent with the line's rec_id, and
        // the bean is changed only after the server answers.
        childHolder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {

            @Override
            public void changeNum(View mView, final int currentNum) {
                // Both branches send the same request. goods_number is updated only on code 100;
                // on any other code the field reverts to the last accepted quantity and a server
                // message is shown if present.
                if ("1".equals(listBean.is_bursting)) {
                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, currentNum, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                        @Override
                        public void onSuccess(CommSuccessBean model) {
                            if (model == null) {
                                return;
                            }
                            if (model.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                listBean.goods_number = currentNum + "";
                            } else {
                                if (model.msg != null) {
                                    ToastUtil.shortShow(mcontext, "" + model.msg);
                                }
                                finalHolder.myAddSub.setNumberTextView(listBean.goods_number);
                            }
                            changePrice(listBean, false, finalHolder);
                        }
                    });
                } else {
                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, currentNum, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                        @Override
                        public void onSuccess(CommSuccessBean model) {
                            System.out.println("添加购物车返回数据---" + model);
                            if (model == null) {
                                return;
                            }
                            if (model.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                listBean.goods_number = currentNum + "";
                            } else {
                                if (model.msg != null) {
                                    ToastUtil.shortShow(mcontext, "" + model.msg);
                                }
                                finalHolder.myAddSub.setNumberTextView(listBean.goods_number);
                            }
                            changePrice(listBean, false, finalHolder);
                        }
                    });
                }
            }

            @Override
            public void inputNumber(final int currentNum) {
                if (currentNum == 0) {
                    return;
                }
                if ("1".equals(listBean.is_bursting)) {
                    if (!TextUtils.isEmpty(listBean.bursting_num)) {
                        cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, currentNum, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                            @Override
                            public void onSuccess(CommSuccessBean model) {
                                System.out.println("添加购物车返回数据---" + model);
                                if (model == null) {
                                    return;
                                }
                                if (model.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                    listBean.goods_number = currentNum + "";
                                } else {
                                    if (model.msg != null) {
                                        ToastUtil.shortShow(mcontext, "" + model.msg);
                                    }
                                    finalHolder.myAddSub.setNumberTextView(listBean.goods_number);
                                }
                                changePrice(listBean, false, finalHolder);
                            }
                        });
                    }
                } else {
                    cartUpdatePresenter.setUpdateShopCart(listBean.rec_id, currentNum, GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                        @Override
                        public void onSuccess(CommSuccessBean model) {
                            if (model == null) {
                                return;
                            }
                            // On success the bean takes the new count. Otherwise the field shows
                            // the previous goods_number again. changePrice runs in both cases with
                            // isNofity false, so only this row's price views and the sticky event
                            // are updated.
                            if (model.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                listBean.goods_number = currentNum + "";
                            } else {
                                if (model.msg != null) {
                                    ToastUtil.shortShow(mcontext, "" + model.msg);
                                }
                                finalHolder.myAddSub.setNumberTextView(listBean.goods_number);
                            }
                            changePrice(listBean, false, finalHolder);
                        }
                    });
                }
            }
        });
        // 删除

        childHolder.delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteShopCart!=null)
                    deleteShopCart.setCallBack(groupPosition, childPosition,listBean);
            }
        });
        childHolder.child_check_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lines with is_purchase == 1 show their message as a toast instead of reaching
                // the check callback.
                if (listBean.is_purchase==1){
                    //不可以选择
                    ToastUtil.showShortToast(listBean.is_purchase_msg);
                    return;
                }
                if (iCheckItem != null) {
                    // The check flag is always passed as false, and the host decides the new state
                    // from the positions.
                    iCheckItem.getCheckItemView(false, groupPosition, childPosition);
                } else {
                    return;
                }
            }
        });

        // Opens product details, passing goods_id as "id" and warehouse_id as "house_id".
        childHolder.click_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 商品详情
                Intent intent = new Intent();
                intent.putExtra("id",listBean.goods_id);
                intent.putExtra("house_id",listBean.warehouse_id);
                IntentManager.jumpToProductDetailActivity(mcontext,intent);
            }
        });
        // Touching the row clears its focus unless the touched view is an EditText. Returning
        // false leaves the event to the normal click and child handling.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof EditText) {
                    EditText et = (EditText) v;
                    et.requestFocus();
                    et.setFocusable(true);
                    et.setFocusableInTouchMode(true);
                } else {
                    v.clearFocus();
                }
                return false;
            }
        });
        return convertView;
    }

    /**
     * Recomputes a line's unit price after a quantity change. It writes wholesale_price,
     * goods_price and is_disable_coupons on the bean, updates the two price views of the given
     * holder, and posts UpdateShopCartNumEventBean. The sticky post happens on every call, even
     * when the price is unchanged.
     */
    private void changePrice(ShopGoodsChildBean listBean,boolean isNofity, MyChildViewHolder finalHolder) {
        boolean isAutoChange = false;
        // 从最高一档批发价往下找第一档满足数量的价格，只看这一档
        for (int i=listBean.warehouse_goods_wholesale.size()-1;i>=0;i--){
            Log.e("wpb",(int)Double.parseDouble(listBean.goods_number)+"---"+(int)Double.parseDouble(listBean.warehouse_goods_wholesale.get(i).wholesale_num)+"---"+listBean.warehouse_goods_wholesale.get(i).wholesale_price);
            if ((int)Double.parseDouble(listBean.goods_number)<(int)Double.parseDouble(listBean.warehouse_goods_wholesale.get(i).wholesale_num)){
                continue;
            }
            // The base price compared against the tier is shop_price when plus_price is "0", and
            // plus_price otherwise.
            if ("0".equals(listBean.plus_price)) {
                if (Double.parseDouble(listBean.shop_price) > Double.parseDouble(listBean.warehouse_goods_wholesale.get(i).wholesale_price)){
                    isAutoChange = true;
                    listBean.wholesale_price = listBean.warehouse_goods_wholesale.get(i).wholesale_price;
                    EditTextUtil.setPriceTv(finalHolder.child_price, finalHolder.child_price_two, listBean.wholesale_price);
                    break;
                }
            } else {
                if (Double.parseDouble(listBean.plus_price) > Double.parseDouble(listBean.warehouse_goods_wholesale.get(i).wholesale_price)){
                    isAutoChange = true;
                    listBean.wholesale_price = listBean.warehouse_goods_wholesale.get(i).wholesale_price;
                    EditTextUtil.setPriceTv(finalHolder.child_price, finalHolder.child_price_two, listBean.wholesale_price);
                    break;
                }
            }
            // The loop stops at the first tier whose threshold the quantity reaches, even when
            // that tier's price is not lower than the base. Lower-index tiers are never checked.
            break;
        }
        // When tiers exist but none applied, the wholesale price is cleared and coupons are
        // re-enabled. goods_price then falls back to the same base price used in the comparison.
        // Items without any tiers keep their current prices.
        if (listBean.warehouse_goods_wholesale.size()>0&&!isAutoChange){
            // 恢复原价
            listBean.wholesale_price = "";
            listBean.is_disable_coupons = "0";
            if ("0".equals(listBean.plus_price)) {
                listBean.goods_price = listBean.shop_price;
            } else {
                listBean.goods_price = listBean.plus_price;
            }
            EditTextUtil.setPriceTv(finalHolder.child_price, finalHolder.child_price_two, listBean.goods_price);
        }
        // Burst items override any tier result, so wholesale_price is cleared for the bind and the
        // total. They get activity_price only when the quantity reaches is_bursting_min_buy_num,
        // and agents_price with a toast otherwise.
        // Integer.parseInt requires both fields to be plain integers, or it throws
        // NumberFormatException.
        if ("1".equals(listBean.is_bursting)) {
            listBean.wholesale_price = "";
            if (Integer.parseInt(listBean.goods_number) >= Integer.parseInt(listBean.is_bursting_min_buy_num)) {
                listBean.goods_price = listBean.activity_price;
            } else {
                listBean.goods_price = listBean.agents_price;
                ToastUtil.showShortToast("购买数量小于活动最低起订量，不享受活动价");
            }
            EditTextUtil.setPriceTv(finalHolder.child_price, finalHolder.child_price_two, listBean.goods_price);
        }
        // All calls in this adapter pass false, so the list is not redrawn here and only the
        // holder's price views change.
        if (isNofity) {
            notifyDataSetChanged();
        }
        EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
    }


    /**
     * Callback for coupon-claim taps on headers and for the cancel control on lines.
     */
    public void setOnChagenum(OnChagenum onChagenum) {
        this.onChagenum = onChagenum;
    }

    public void setChidView(IChildView iChildView) {
        this.iChildView = iChildView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Receives delete taps with positions and the tapped bean.
     */
    public void setICallBackDeleteShopCart(ICallBackDeleteShopCart deleteShopCart){
        this.deleteShopCart = deleteShopCart;
    }

    /**
     * Receives check taps and address requests from lines marked is_purchase.
     */
    public void setiCheckItem(ICheckItem iCheckItem) {
        this.iCheckItem = iCheckItem;
    }



    /**
     * Holds view references for a shop header row, stored in the row's tag so they are looked up
     * only once.
     */
    class MyGroupViewHolder {
        CheckBox group_checkBox;
        TextView group_name;
        LinearLayout store_layout;
        TextView group_name_, no_coupon;
        LinearLayout ll_group, coup_layout;
        TextView one_coup, two_coup, three_coup;
        ImageView right_more;
    }

    /**
     * Holds view references for a cart line row, stored in its tag and reused when the row is
     * recycled.
     */
    class MyChildViewHolder {
        TextView cancle_zhiding;
        TextView child_title,tvUnit,goods_num;
        TextView tvBrand;//品牌
        TextView child_price, child_price_two;//价格
        TextView is_free_shipping;
        TextView bottom_price;
        ImageView child_iamge;
        CheckBox child_checkBox;
        AddAndSub myAddSub;
        LinearLayout click_details, child_check_layout, child_item_bg, coup_layout;
        TextView one_coup,is_buy;
        TextView price_fh;
        TextView is_purchase_msg;
        LinearLayout is_purchase;
        ImageView ivDelete;
        TextView delete_goods;
    }

    /**
     * Implemented by the host to apply selection changes and address choice for a line, given its
     * positions.
     */
    public interface ICheckItem {
        void getCheckItemView(boolean check, int group, int child);

        void getChooseAddress(int groupPosition,int childPosition);
    }

    public interface IChildView {
        void setChildView(int childPosition);
    }

    /**
     * Host hooks for coupon and line actions. collectCoupons receives a group position, and
     * removeCollect receives both positions.
     */
    public interface OnChagenum {
        void change(View animView, int num);

        void collectCoupons(int groupPosition);

        void removeCollect(int groupPosition,int childPosition);
    }

}
