/*
 * Binds store product rows for a RecyclerView. bindData fills each row from a StoreProductListBean
 * and picks one promotion style by checking is_bursting, is_onsale and is_bargain in that order.
 * It then fills the name, code, spec, stock, sales, brand, unit and prices. Store-wide values set
 * through setWarehouseId and setFreeShippingNotice are read when rows are bound or tapped, so set
 * them before the list is shown. Row taps open product detail, and the two icon taps go to the
 * ISelecteGoods listener registered with setSelecteGood.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.PackageMailRulesDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.store.bean.StoreProductListBean;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.List;

public class StoreProductScreenRecyclerAdapter extends BaseRecyclerAdapter<StoreProductListBean> {

    private SpannableString spannableStr;
    /**
     * Sent as the "house_id" extra when a row opens product detail; it stays null until
     * setWarehouseId is called.
     */
    private String warehouse_id;
    private String store_id;
    /**
     * Text shown in the free-shipping rules dialog. It is used only when the store-level
     * is_free_shipping flag below equals "1".
     */
    private String free_shipping_notice;
    private String is_free_shipping;
    private String is_joinalliance;
    private Context context;
    /**
     * Optional listener for the two icon taps; while it is null those taps do nothing.
     */
    private ISelecteGoods iSelecteGoods;

    public StoreProductScreenRecyclerAdapter(Context context, List<StoreProductListBean> dataList) {
        super(context, dataList);
        // Kept for the dialog and detail navigation in click handlers, while image loading uses
        // the base class's mContext.
        this.context = context;
    }

    /**
     * Of the two values, only warehouse_id is read later in this class, when a row is tapped.
     */
    public void setWarehouseId(String store_id, String warehouse_id) {
        this.store_id = store_id;
        this.warehouse_id = warehouse_id;
    }

    /**
     * is_free_shipping decides in bindData whether the row's free-shipping label opens the rules
     * dialog or is hidden.
     */
    public void setFreeShippingNotice(String is_joinalliance, String is_free_shipping, String free_shipping_notice) {
        this.is_joinalliance = is_joinalliance;
        this.is_free_shipping = is_free_shipping;
        this.free_shipping_notice = free_shipping_notice;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_product_screen_recycler;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, int position, final StoreProductListBean item) {
        // The store-details entry is hidden on every row of this list.
        holder.getView(R.id.click_store_details).setVisibility(View.GONE);
        //是否包邮标示
        holder.getView(R.id.is_free_shipping).setVisibility("1".equals(item.is_free_shipping) ? View.VISIBLE : View.GONE);
        // The thumbnail URL is the item's goods_thumb path appended to a fixed image host prefix.
        GlideHelper.showImageView(mContext, "https://images.shop.example/" + item.goods_thumb, holder.getImageView(R.id.iv_bg));
        TextView textview = holder.getTextView(R.id.tv_name);
        // The first flag equal to "1" wins, so an item with both is_bursting and is_onsale set to
        // "1" gets only this style. Each promotion branch sets its own badge, shows activity_price
        // and hides product_line.
        if ("1".equals(item.is_bursting)) {
            // The activity block shows only when activity_price is strictly below shop_price: 8.50
            // against 10.00 shows it, while 10.00 against 10.00 hides it. Both strings must parse
            // as doubles, or parseDouble throws NumberFormatException.
            if (Double.parseDouble(item.activity_price) >= Double.parseDouble(item.shop_price)) {
                holder.getView(R.id.activity_layout).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.activity_layout).setVisibility(View.VISIBLE);
            }
            //爆款
            holder.setImgResource(R.id.type_tips, R.mipmap.pic_title_list_buy);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price_act), holder.getTextView(R.id.shop_price_two_act), item.activity_price);
            holder.getView(R.id.product_line).setVisibility(View.GONE);
            // The unit suffix is "/" plus the unit, so "box" gives "/box". An empty or null unit
            // writes blank text, so a recycled row does not keep an earlier unit.
            if (TextUtils.isEmpty(item.goods_unit)) {
                holder.setText(R.id.goods_unit_act, "");
            } else {
                holder.setText(R.id.goods_unit_act, "/" + item.goods_unit);
            }
        } else if ("1".equals(item.is_onsale)) {
            //特价
            if (Double.parseDouble(item.activity_price) >= Double.parseDouble(item.shop_price)) {
                holder.getView(R.id.activity_layout).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.activity_layout).setVisibility(View.VISIBLE);
            }
            holder.setImgResource(R.id.type_tips, R.mipmap.pic_title_list_clearance);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price_act), holder.getTextView(R.id.shop_price_two_act), item.activity_price);
            holder.getView(R.id.product_line).setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.goods_unit)) {
                holder.setText(R.id.goods_unit_act, "");
            } else {
                holder.setText(R.id.goods_unit_act, "/" + item.goods_unit);
            }
        } else if ("1".equals(item.is_bargain)) {
            //砍价
            if (Double.parseDouble(item.activity_price) >= Double.parseDouble(item.shop_price)) {
                holder.getView(R.id.activity_layout).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.activity_layout).setVisibility(View.VISIBLE);
            }
            holder.setImgResource(R.id.type_tips, R.mipmap.pic_title_list_bargain);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price_act), holder.getTextView(R.id.shop_price_two_act), item.activity_price);
            holder.getView(R.id.product_line).setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.goods_unit)) {
                holder.setText(R.id.goods_unit_act, "");
            } else {
                holder.setText(R.id.goods_unit_act, "/" + item.goods_unit);
            }
        } else {
            //正常数据
            holder.getView(R.id.activity_layout).setVisibility(View.GONE);
            holder.getView(R.id.product_line).setVisibility(View.VISIBLE);
        }
        holder.setVisible(R.id.produce_time_dsc, View.GONE);
        textview.setText(item.goods_name);

        //存储位置
        if (item.storage_location == null || "".equals(item.storage_location)) {
            holder.getTextView(R.id.tv_storage_location).setText("编码：" + item.goods_sn);
        } else {
            holder.getTextView(R.id.tv_storage_location).setText("编码：" + item.goods_sn + "(" + item.storage_location + ")");
        }

        holder.getTextView(R.id.tv_specification).setText("规格：" + item.goods_spec);
        // goods_number is parsed as a double. Any value above zero shows the in-stock text, and
        // zero or a negative value shows the ask-for-stock text.
        if (Double.parseDouble(item.goods_number) > 0) {
            holder.getTextView(R.id.tv_inventory).setText("库存：有货");
        } else {
            holder.getTextView(R.id.tv_inventory).setText("库存：请咨询");
        }

        // The coupon view is shown only for a non-empty coupon_str; its text is set a few steps
        // below.
        if (TextUtils.isEmpty(item.coupon_str)) {
            holder.setVisible(R.id.coupon_str, View.GONE);
        } else {
            holder.setVisible(R.id.coupon_str, View.VISIBLE);
        }
        // is_specoal equal to "1" picks one badge image, and any other value, null included, picks
        // the other.
        if ("1".equals(item.is_specoal)) {
            holder.setImgResource(R.id.is_specoal, R.mipmap.pic_order_yout);
        } else {
            holder.setImgResource(R.id.is_specoal, R.mipmap.pic_order_you_p);
        }
        holder.setText(R.id.coupon_str, item.coupon_str);
        holder.getTextView(R.id.tv_sales_volume).setText("销量：" + item.sales_volume);  //销量
        holder.getTextView(R.id.tv_location).setText(item.city_name);
        holder.getTextView(R.id.tv_cancel_price).setText("￥" + item.market_price);
        // setFlags replaces the paint's flags on every bind with strike-through plus anti-alias,
        // so the market price always shows struck through.
        holder.getTextView(R.id.tv_cancel_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // INVISIBLE rather than GONE keeps the brand label's space in the layout when there is no
        // brand.
        if (item.brand_name == null || "".equals("" + item.brand_name)) {
            holder.getTextView(R.id.tv_pinpai).setVisibility(View.INVISIBLE);

        } else {
            holder.getTextView(R.id.tv_pinpai).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pinpai).setText("品牌：" + item.brand_name);
        }

        if (TextUtils.isEmpty(item.goods_unit)) {
            holder.setText(R.id.goods_unit, "");
        } else {
            holder.setText(R.id.goods_unit, "/" + item.goods_unit);
        }

        // Hidden only for an empty value or the exact string "0.00"; "0" or "0.0" would still be
        // shown.
        if (TextUtils.isEmpty(item.market_price) || "0.00".equals(item.market_price)) {
            holder.getView(R.id.tv_cancel_price).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_cancel_price).setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_store_name).setVisibility(View.GONE);
        EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price), holder.getTextView(R.id.shop_price_two), item.shop_price); //现价

        // With the store flag at "1", tapping the label opens the rules dialog with
        // free_shipping_notice; otherwise the label is hidden.
        if ("1".equals(is_free_shipping)) {
            //能包邮
            holder.getTextView(R.id.tv_baoyou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackageMailRulesDialog dialog = new PackageMailRulesDialog(context);
                    dialog.setContent(free_shipping_notice);
                    dialog.show();
                }
            });
        } else {
            holder.getTextView(R.id.tv_baoyou).setVisibility(View.GONE);
        }

        // iv_daixuan hands the bound item to setShoppCart, while iv_cart below hands it to
        // setGenerationSelecte.
        holder.getImageView(R.id.iv_daixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelecteGoods != null)
                    iSelecteGoods.setShoppCart(item);
            }
        });
        holder.getImageView(R.id.iv_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelecteGoods != null)
                    iSelecteGoods.setGenerationSelecte(item);
            }
        });

        // Opens product detail with the item's goods_id as "id" and the adapter-wide warehouse_id
        // as "house_id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.goods_id);
                intent.putExtra("house_id", warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });


    }

    public void setSelecteGood(ISelecteGoods iSelecteGoods) {
        this.iSelecteGoods = iSelecteGoods;
    }

    /**
     * Callbacks for the per-row icon taps; each receives the StoreProductListBean of the tapped
     * row.
     */
    public interface ISelecteGoods {
        void setShoppCart(StoreProductListBean o);

        void setGenerationSelecte(StoreProductListBean o);
    }

}
