/*
 * Binds a list of ProductItemBean entries to RecyclerView rows that are all inflated from one
 * layout, and routes row taps to store pages, product detail pages or a selection callback.
 * onBindViewHolder first picks a price and name display for each item: official items get an image
 * badge before the name, other items are chosen by their is_bursting, is_onsale and is_bargain
 * flags, then by wholesale tiers, and otherwise fall back to a plain price. After that it fills
 * the shared fields such as code, stock, badges and brand. Adapter-wide switches set through the
 * setters (isActivity, isGoneView, isCoupon, canclePrice, isShow_you, isShowPupiao) are read
 * during each bind, so rows already on screen only change after a rebind. The add, remove and
 * clear methods change dataList and send the matching RecyclerView notification.
 */
package com.zaltanex.app.home.adapter;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.span.MyImageSpan;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.utils.DoubleUtil;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same view type and layout, so a ViewHolder can be recycled across any
 * position; each bind must set every view it may have changed for a previous item.
 */
public class NewProductScreenRecyclerAdapter extends RecyclerView.Adapter<NewProductScreenRecyclerAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so that the two boolean-flag constructors, which never assign it,
     * still give a usable empty adapter.
     */
    private List<ProductItemBean> dataList = new ArrayList<>();
    private IDeleteListenEvent deleteListenEvent;
    private boolean isGoneView;
    /**
     * Only read inside the isGoneView override in onBindViewHolder, where it decides whether the
     * struck-through market price stays visible.
     */
    private boolean canclePrice = false;
    private IShopTopListenEvent iShopTopListenEvent;
    private LayoutInflater layoutInflater;
    private ISelecteGoods iSelecteGoods;
    /**
     * When true, the bind ends by hiding the cart icon, activity block and store row and by
     * showing iv_daixuan; this runs after the isGoneView override, so it wins where the two
     * overlap.
     */
    boolean isCoupon;
    /**
     * When true, activity-flagged items that are not official show the normal price line and a
     * badge image in front of the name instead of the activity price block.
     */
    boolean isActivity;
    /**
     * Combined with each item's is_free_shipping flag; the shipping badge appears only when both
     * are set.
     */
    private boolean isShow_you = false;
    /**
     * When true, the is_specoal image is always shown and only its picture depends on the item.
     */
    private boolean isShowPupiao = false;
    /**
     * Reused on every bind and overwritten each time; the TextView keeps its own reference, so
     * this field only ever holds the last span that was built.
     */
    private SpannableString spannableStr;

    public NewProductScreenRecyclerAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<ProductItemBean>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is replaced with an empty one. Otherwise the caller's list becomes the backing
     * store itself, so adds and removes made here are seen by the caller as well.
     */
    public NewProductScreenRecyclerAdapter(Context context, List<ProductItemBean> dataList) {
        this.context = context;
        if (dataList == null) {
            this.dataList = new ArrayList<ProductItemBean>();
        } else {
            this.dataList = dataList;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Leaves dataList as the empty list from the field initializer; rows come later from addData
     * or addAllData.
     */
    public NewProductScreenRecyclerAdapter(Context context, boolean isGoneView) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.isGoneView = isGoneView;
    }

    public NewProductScreenRecyclerAdapter(Context context, boolean isGoneView, boolean canclePrice) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.isGoneView = isGoneView;
        this.canclePrice = canclePrice;
    }

    public void setshowPuPiao(boolean isShowPupiao) {
        this.isShowPupiao = isShowPupiao;
    }

    public void setShow_you(boolean isShow_you) {
        this.isShow_you = isShow_you;
    }

    public void setCanclePrice(boolean canclePrice) {
        this.canclePrice = canclePrice;
    }

    /**
     * Notifies only the new last index; for example, after adding to a list of three, position 3
     * is inserted and the list size becomes four.
     */
    public void addData(ProductItemBean mData) {
        dataList.add(mData);
        notifyItemInserted(dataList.size() - 1);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_product_screen_recycler, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final because the click listeners below capture it, so each listener acts on
        // the item it was bound with.
        final ProductItemBean item = dataList.get(position);
        GlideHelper.showImageView(context, "https://images.example/" + item.goods_thumb, holder.iv_bg);
        holder.is_ad.setVisibility(item.is_ad == 1 ? View.VISIBLE : View.GONE);
        // Official items always get the badge-prefixed name. The activity flags then only decide
        // whether the activity price block is shown.
        if ("1".equals(item.is_official)) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_zone_self);

            // A left bound of 3 moves the image 3 pixels right while the right edge stays at the
            // intrinsic width, so the drawn width is the intrinsic width minus 3.
            drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The two leading spaces are there for the span: the image replaces character 0 only,
            // and the second space keeps a gap between the badge and the name.
            String text = " " + " " + item.goods_name;
            spannableStr = new SpannableString(text);
            if (drawable != null) {
                MyImageSpan imgSapn = new MyImageSpan(drawable);
                spannableStr.setSpan(imgSapn, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tv_name.setText(spannableStr);

            // Any one of the three activity flags switches this item from the plain price line to
            // the activity price block.
            if ("1".equals(item.is_bursting) || "1".equals(item.is_onsale) || "1".equals(item.is_bargain)) {
                holder.product_line.setVisibility(View.GONE);
                // An empty activity_price counts as 0. shop_price must parse as a number, or
                // Double.parseDouble throws and the bind fails.
                double act_price = TextUtils.isEmpty(item.activity_price) ? 0 : Double.parseDouble(item.activity_price);
                double shop_price = Double.parseDouble(item.shop_price);
                // The activity block appears only when the activity price is lower. For example,
                // 8.5 against 10 shows it, and 10 against 10 hides it.
                if (act_price >= shop_price) {
                    holder.activity_layout.setVisibility(View.GONE);
                } else {
                    holder.activity_layout.setVisibility(View.VISIBLE);
                }
                holder.tips_tv.setText(R.string.Whilestockslast);
                holder.goods_unit_act.setText(TextUtils.isEmpty(item.goods_unit) ? "" : "/" + item.goods_unit);
                holder.tips_tv.setVisibility(View.VISIBLE);
                EditTextUtil.setPriceTv(holder.tv_price_act, holder.shop_price_two_act, item.activity_price);
                // When more than one flag is set, the badge follows the first match in the order
                // bursting, onsale, bargain.
                if ("1".equals(item.is_bursting)) {
                    holder.tips_pifa_tv.setVisibility(View.GONE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_buy);
                } else if ("1".equals(item.is_onsale)) {
                    holder.tips_pifa_tv.setVisibility(View.GONE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_clearance);
                } else if ("1".equals(item.is_bargain)) {
                    holder.tips_pifa_tv.setVisibility(View.GONE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_bargain);
                } else {
                    holder.tips_pifa_tv.setVisibility(View.GONE);
                }
            } else {
                holder.activity_layout.setVisibility(View.GONE);
                holder.product_line.setVisibility(View.VISIBLE);
            }


        } else {
            // Items that are not official: the first true flag among bursting, onsale and bargain
            // picks the branch, and each branch hides the wholesale tip.
            if ("1".equals(item.is_bursting)) {//限时抢购
                holder.tips_pifa_tv.setVisibility(View.GONE);
                // In activity mode the row keeps the normal price line and shows the activity only
                // as a name badge, built the same way as the official badge but with a different
                // image.
                if (isActivity) {
                    holder.activity_layout.setVisibility(View.GONE);
                    holder.product_line.setVisibility(View.VISIBLE);
                    holder.tips_tv.setVisibility(View.GONE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_burst);

                    drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    String text = " " + " " + item.goods_name;
                    spannableStr = new SpannableString(text);
                    if (drawable != null) {
                        MyImageSpan imgSapn = new MyImageSpan(drawable);
                        spannableStr.setSpan(imgSapn, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.tv_name.setText(spannableStr);
                } else {
                    // Same price comparison as in the official branch. The activity block is shown
                    // only when the parsed activity price is below shop_price.
                    double act_price = TextUtils.isEmpty(item.activity_price) ? 0 : Double.parseDouble(item.activity_price);
                    double shop_price = Double.parseDouble(item.shop_price);


                    if (act_price >= shop_price) {
                        holder.activity_layout.setVisibility(View.GONE);
                    } else {
                        holder.activity_layout.setVisibility(View.VISIBLE);
                    }
                    holder.tips_tv.setText(context.getString(R.string.Whilestockslast));
                    holder.tips_tv.setVisibility(View.VISIBLE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_buy);
                    EditTextUtil.setPriceTv(holder.tv_price_act, holder.shop_price_two_act, item.activity_price);
                    holder.product_line.setVisibility(View.GONE);
                    holder.tv_name.setText(item.goods_name);
                }
                // Applied to both sub-branches. An empty unit leaves no suffix, and otherwise the
                // unit is shown as "/unit" after the activity price.
                if (TextUtils.isEmpty(item.goods_unit)) {
                    holder.goods_unit_act.setText("");
                } else {
                    holder.goods_unit_act.setText("/" + item.goods_unit);
                }
            } else if ("1".equals(item.is_onsale)) {//清仓打折
                holder.tips_pifa_tv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.goods_unit)) {
                    holder.goods_unit_act.setText("");
                } else {
                    holder.goods_unit_act.setText("/" + item.goods_unit);
                }
                if (isActivity) {
                    holder.activity_layout.setVisibility(View.GONE);
                    holder.product_line.setVisibility(View.VISIBLE);
                    holder.tips_tv.setVisibility(View.GONE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_clearance);

                    drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    String text = " " + " " + item.goods_name;
                    spannableStr = new SpannableString(text);
                    if (drawable != null) {
                        MyImageSpan imgSapn = new MyImageSpan(drawable);
                        spannableStr.setSpan(imgSapn, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.tv_name.setText(spannableStr);
                } else {
                    holder.product_line.setVisibility(View.GONE);
                    double act_price = TextUtils.isEmpty(item.activity_price) ? 0 : Double.parseDouble(item.activity_price);
                    double shop_price = Double.parseDouble(item.shop_price);

                    if (act_price >= shop_price) {
                        holder.activity_layout.setVisibility(View.GONE);
                    } else {
                        holder.activity_layout.setVisibility(View.VISIBLE);
                    }
                    holder.tips_tv.setText(context.getString(R.string.Whilestockslast));
                    holder.tips_tv.setVisibility(View.VISIBLE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_clearance);
                    EditTextUtil.setPriceTv(holder.tv_price_act, holder.shop_price_two_act, item.activity_price);
                    holder.tv_name.setText(item.goods_name);
                }
            } else if ("1".equals(item.is_bargain)) {//线上砍价
                holder.tips_pifa_tv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.goods_unit)) {
                    holder.goods_unit_act.setText("");
                } else {
                    holder.goods_unit_act.setText("/" + item.goods_unit);
                }
                if (isActivity) {
                    holder.activity_layout.setVisibility(View.GONE);
                    holder.product_line.setVisibility(View.VISIBLE);
                    holder.tips_tv.setVisibility(View.GONE);
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_activity_bargain);

                    drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    String text = " " + " " + item.goods_name;
                    spannableStr = new SpannableString(text);
                    if (drawable != null) {
                        MyImageSpan imgSapn = new MyImageSpan(drawable);
                        spannableStr.setSpan(imgSapn, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.tv_name.setText(spannableStr);
                } else {
                    double act_price = TextUtils.isEmpty(item.activity_price) ? 0 : Double.parseDouble(item.activity_price);
                    double shop_price = Double.parseDouble(item.shop_price);
                    if (act_price >= shop_price) {
                        holder.activity_layout.setVisibility(View.GONE);
                    } else {
                        holder.activity_layout.setVisibility(View.VISIBLE);
                    }
                    holder.product_line.setVisibility(View.GONE);
                    holder.tips_tv.setText(context.getString(R.string.Whilestockslast));
                    holder.tips_tv.setVisibility(View.VISIBLE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_bargain);
                    EditTextUtil.setPriceTv(holder.tv_price_act, holder.shop_price_two_act, item.activity_price);
                    holder.tv_name.setText(item.goods_name);
                }
            } else {//大宗采购

                // Both the quantity and the price come from the last tier in the list. For tiers
                // ending in {wholesale_num 100, wholesale_price 5}, the tip reads the
                // Singlepurchase text, then 100 as formatted by DoubleUtil.XiaoshuDian, the unit
                // and the Aslowas text, and the activity price shows 5.
                if (item.warehouse_goods_wholesale != null && item.warehouse_goods_wholesale.size() > 0) {
                    holder.tv_name.setText(item.goods_name);
                    holder.goods_unit_act.setText("/" + item.goods_unit);
                    holder.tips_pifa_tv.setVisibility(View.VISIBLE);
                    holder.activity_layout.setVisibility(View.VISIBLE);
                    holder.type_tips.setImageResource(R.mipmap.pic_title_list_procure);
                    holder.tips_tv.setVisibility(View.GONE);
                    holder.tips_pifa_tv.setText(context.getString(R.string.Singlepurchase) + DoubleUtil.XiaoshuDian(item.warehouse_goods_wholesale.get(item.warehouse_goods_wholesale.size() - 1).wholesale_num) + item.goods_unit + "，" + context.getString(R.string.Aslowas));
                    EditTextUtil.setPriceTv(holder.tv_price_act, holder.shop_price_two_act, item.warehouse_goods_wholesale.get(item.warehouse_goods_wholesale.size() - 1).wholesale_price);
                } else {//普通价格
                    holder.activity_layout.setVisibility(View.GONE);
                    holder.product_line.setVisibility(View.VISIBLE);
                    holder.tv_name.setText(item.goods_name);
                }
            }
        }


        // The storage location is added in parentheses only when it is present. For example, sn A1
        // with location B2 gives the label prefix followed by A1(B2), and with no location just
        // A1.
        if (item.storage_location == null || "".equals(item.storage_location)) {
            holder.tv_storage_location.setText("编码：" + item.goods_sn);
        } else {
            holder.tv_storage_location.setText("编码：" + item.goods_sn + "(" + item.storage_location + ")");
        }
        // The production date row is hidden when empty. Otherwise it is shown with its label
        // prefix.
        if (TextUtils.isEmpty(item.produce_time_dsc)) {
            holder.produce_time_dsc.setVisibility(View.GONE);
        } else {
            holder.produce_time_dsc.setVisibility(View.VISIBLE);
            holder.produce_time_dsc.setText("生产日期："+item.produce_time_dsc);
        }
        if(item.is_buy==1){
            holder.is_buy.setVisibility(View.VISIBLE);
        }else{
            holder.is_buy.setVisibility(View.GONE);
        }
        // The coupon text is still set below even when it is hidden. An empty string then simply
        // clears the previous item's text in a recycled row.
        if (TextUtils.isEmpty(item.coupon_str)) {
            holder.coupon_str.setVisibility(View.GONE);
        } else {
            holder.coupon_str.setVisibility(View.VISIBLE);
        }
        holder.coupon_str.setText(item.coupon_str);
        // The spec text is set before the empty check, so for an empty spec the view holds just
        // the label and is then hidden.
        holder.tv_specification.setText(context.getString(R.string.model) + "：" + item.goods_spec);
        if (TextUtils.isEmpty(item.goods_spec)) {
            holder.tv_specification.setVisibility(View.GONE);
        } else {
            holder.tv_specification.setVisibility(View.VISIBLE);
        }
        // goods_number is parsed as a double. Any positive amount shows the in-stock label, zero
        // or less shows the ask label, and a non-numeric value throws.
        if (Double.parseDouble(item.goods_number) > 0) {
            holder.tv_inventory.setText("库存：有货");
        } else {
            holder.tv_inventory.setText("库存：请咨询");
        }
        // The free shipping badge needs both the item flag and the adapter-wide isShow_you switch.
        if ("1".equals(item.is_free_shipping)) {
            //包邮
            if (isShow_you) {
                holder.is_free_shipping.setVisibility(View.VISIBLE);
            } else {
                holder.is_free_shipping.setVisibility(View.GONE);
            }
        } else {
            holder.is_free_shipping.setVisibility(View.GONE);
        }
        // Here isShowPupiao decides visibility, and item.is_specoal only chooses between the two
        // images.
        if (isShowPupiao) {
            holder.is_specoal.setVisibility(View.VISIBLE);
            if ("1".equals(item.is_specoal)) {
                holder.is_specoal.setImageResource(R.mipmap.pic_order_yout);
            } else {
                holder.is_specoal.setImageResource(R.mipmap.pic_order_you_p);
            }
        } else {
            holder.is_specoal.setVisibility(View.GONE);
        }
        if ("1".equals(item.is_give)) {
            holder.is_give.setVisibility(View.VISIBLE);
        } else {
            holder.is_give.setVisibility(View.GONE);
        }
        holder.tv_sales_volume.setText("销量：" + item.sales);
        holder.tv_location.setText(item.city_name);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing. The market
        // price is hidden when empty or exactly "0.00"; other zero spellings such as "0" would
        // still show.
        holder.tv_cancel_price.setText("¥" + item.market_price);
        holder.tv_cancel_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (TextUtils.isEmpty(item.market_price) || "0.00".equals(item.market_price)) {
            holder.tv_cancel_price.setVisibility(View.GONE);
        } else {
            holder.tv_cancel_price.setVisibility(View.VISIBLE);
        }
        // The main price is always the shop price, split across two TextViews by
        // EditTextUtil.setPriceTv, whatever activity branch ran above.
        EditTextUtil.setPriceTv(holder.tv_price, holder.shop_price_two, item.shop_price);
        if (TextUtils.isEmpty(item.goods_unit)) {
            holder.goods_unit.setText("");
        } else {
            holder.goods_unit.setText("/" + item.goods_unit);
        }

        // A brand row is shown only for a non-empty brand name, prefixed with the localized brand
        // label.
        if (item.brand_name == null || "".equals(item.brand_name + "")) {
            holder.tv_pinpai.setVisibility(View.GONE);
        } else {
            holder.tv_pinpai.setVisibility(View.VISIBLE);
            holder.tv_pinpai.setText(context.getString(R.string.brand) + "：" + item.brand_name);
        }
        holder.tv_store_name.setText(item.shop_name + "");
        // Opens the store page with the shop id, warehouse id and shop name as extras. A new
        // listener is attached on each bind, so it always refers to the current item.
        holder.click_store_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.shop_id);
                intent.putExtra("warehouse_id", item.warehouse_id);
                intent.putExtra("name", item.shop_name);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        // The video icon appears only when the item has a goods_video value.
        holder.goods_video.setVisibility(TextUtils.isEmpty(item.goods_video) ? View.GONE : View.VISIBLE);
        // This override runs after all per-item logic and forces the plain price line. In this
        // mode the market price needs only canclePrice and a non-empty value, so "0.00" is shown
        // here even though it was hidden above.
        if (isGoneView) {
            holder.iv_cart.setVisibility(View.GONE);
            holder.iv_daixuan.setVisibility(View.GONE);
            if (canclePrice && !TextUtils.isEmpty(item.market_price)) {
                holder.tv_cancel_price.setVisibility(View.VISIBLE);
            } else {
                holder.tv_cancel_price.setVisibility(View.GONE);
            }
            holder.activity_layout.setVisibility(View.GONE);
            holder.product_line.setVisibility(View.VISIBLE);
        }
        // Runs last. If isGoneView is also set, iv_daixuan ends up visible again because this
        // block re-shows it.
        if (isCoupon) {
            holder.iv_cart.setVisibility(View.GONE);
            holder.iv_daixuan.setVisibility(View.VISIBLE);
            holder.activity_layout.setVisibility(View.GONE);
            holder.click_store_details.setVisibility(View.GONE);
            holder.product_line.setVisibility(View.VISIBLE);
        }

        // excavator_list must be non-null. The names are joined with "、" and the trailing
        // separator is cut off; for example, A and B build "A、B、", which is shown as "A、B" after
        // the label.
        if (item.excavator_list.size() > 0) {
            holder.jixing_layout.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < item.excavator_list.size(); i++) {
                sb.append(item.excavator_list.get(i).excavator_name + "、");
            }

            holder.jixing.setText("适配：" + sb.toString().substring(0, sb.length() - 1));
        } else {
            holder.jixing_layout.setVisibility(View.GONE);
        }
        // The empty listener makes this area clickable, so taps there are consumed by it and do
        // not reach the row listener that opens product details.
        holder.jixing_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // iv_daixuan forwards the bound item to setShoppCart. Nothing happens when no
        // ISelecteGoods has been set.
        holder.iv_daixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelecteGoods != null) {
                    iSelecteGoods.setShoppCart(item);
                }
            }
        });

        // iv_cart forwards the bound item to setGenerationSelecte, also only when a callback is
        // set.
        holder.iv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelecteGoods != null) {
                    iSelecteGoods.setGenerationSelecte(item);
                }
            }
        });

        // A tap on the row opens product details with the goods id under "id" and the warehouse id
        // under "house_id". This key differs from the "warehouse_id" key used for the store page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.goods_id);
                intent.putExtra("house_id", item.warehouse_id);
                System.out.println("商品id-----" + item.goods_id);
                System.out.println("仓库id-----house_id" + item.warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }

    /**
     * A null list is ignored. Otherwise the notification starts at the old size; for example, 5
     * existing items plus 3 new ones notify positions 5 to 7.
     */
    public void addAllData(List<ProductItemBean> products) {
        if (products == null) {
            return;
        }
        int startPos = dataList.size();
        dataList.addAll(products);
        notifyItemRangeInserted(startPos, products.size());
    }

    /**
     * Returns the live backing list, not a copy. Callers that change it must notify the adapter
     * themselves.
     */
    public List<ProductItemBean> getDataList() {
        return dataList;
    }

    /**
     * Clears the list in place, so a list that was handed to the constructor is emptied for its
     * owner too.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void setShopTopListenEvent(IShopTopListenEvent iShopTopListenEvent) {
        this.iShopTopListenEvent = iShopTopListenEvent;
    }

    public void setDeleteListenEvent(IDeleteListenEvent deleteListenEvent) {
        this.deleteListenEvent = deleteListenEvent;
    }

    public void setCoupon(boolean isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setIsActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * position must be within the list, or List.remove throws before any notification is sent.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    /**
     * Returns null when the list is null or position is at or past the end. Callers must still
     * pass a non-negative position, because only the upper bound is checked.
     */
    public ProductItemBean getItem(int position) {
        if (dataList == null) {

            return null;
        }
        if (dataList.size() <= position) {

            return null;
        }
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every child view once when the row is inflated, so that binding a recycled row only
     * sets values and does not search the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_bg;
        private TextView tv_name;
        private TextView is_ad;
        private TextView tips_tv;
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
        private TextView shop_price_two;
        private TextView goods_unit;
        private LinearLayout click_store_details;
        private LinearLayout activity_layout;
        private TextView tv_price_act;
        private TextView shop_price_two_act;
        private TextView goods_unit_act;
        private ImageView type_tips;
        private View product_line;
        private TextView coupon_str;
        private TextView produce_time_dsc;
        private ImageView is_free_shipping;
        private ImageView is_specoal;
        private ImageView is_give;
        private ImageView goods_video;
        private TextView tips_pifa_tv;
        private LinearLayout jixing_layout;
        private TextView jixing;
        private TextView is_buy;

        MyViewHolder(View view) {
            super(view);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            is_ad=(TextView)view.findViewById(R.id.is_ad);
            tips_tv = (TextView) view.findViewById(R.id.tips_tv);
            tv_storage_location = (TextView) view.findViewById(R.id.tv_storage_location);
            tv_specification = (TextView) view.findViewById(R.id.tv_specification);
            tv_inventory = (TextView) view.findViewById(R.id.tv_inventory);
            tv_sales_volume = (TextView) view.findViewById(R.id.tv_sales_volume);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_cancel_price = (TextView) view.findViewById(R.id.tv_cancel_price);
            tv_pinpai = (TextView) view.findViewById(R.id.tv_pinpai);
            tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            tv_zunxiang = (TextView) view.findViewById(R.id.tv_zunxiang);
            tv_baoyou = (TextView) view.findViewById(R.id.tv_baoyou);
            iv_daixuan = (ImageView) view.findViewById(R.id.iv_daixuan);
            iv_cart = (ImageView) view.findViewById(R.id.iv_cart);
            shop_price_two = (TextView) view.findViewById(R.id.shop_price_two);
            goods_unit = (TextView) view.findViewById(R.id.goods_unit);
            click_store_details = (LinearLayout) view.findViewById(R.id.click_store_details);
            activity_layout = (LinearLayout) view.findViewById(R.id.activity_layout);
            tv_price_act = (TextView) view.findViewById(R.id.tv_price_act);
            shop_price_two_act = (TextView) view.findViewById(R.id.shop_price_two_act);
            goods_unit_act = (TextView) view.findViewById(R.id.goods_unit_act);
            type_tips = (ImageView) view.findViewById(R.id.type_tips);
            product_line = view.findViewById(R.id.product_line);
            coupon_str = (TextView) view.findViewById(R.id.coupon_str);
            produce_time_dsc = (TextView) view.findViewById(R.id.produce_time_dsc);
            is_free_shipping = (ImageView) view.findViewById(R.id.is_free_shipping);
            is_specoal = (ImageView) view.findViewById(R.id.is_specoal);
            is_give = (ImageView) view.findViewById(R.id.is_give);
            goods_video = (ImageView) view.findViewById(R.id.goods_video);
            tips_pifa_tv = (TextView) view.findViewById(R.id.tips_pifa_tv);

            jixing_layout = (LinearLayout) view.findViewById(R.id.jixing_layout);
            jixing = (TextView) view.findViewById(R.id.jixing);

            is_buy=(TextView)view.findViewById(R.id.is_buy);
        }
    }

    public interface IShopTopListenEvent {
        void setShopTop(String shop_id, String shop_name);
    }
    /**
     * Both callbacks receive the ProductItemBean bound to the row whose icon was tapped. Which
     * icon calls which method is fixed in onBindViewHolder.
     */
    public interface ISelecteGoods{
        void setGenerationSelecte(ProductItemBean mSelecteData);
        void setShoppCart(ProductItemBean mSelecteData);
    }
    /**
     * May be left unset or set to null. The icon click handlers check for null and then do
     * nothing.
     */
    public void setSelecteGood(ISelecteGoods iSelecteGoods){
        this.iSelecteGoods=iSelecteGoods;
    }
}
