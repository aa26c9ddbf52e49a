/*
 * Binds ProductItemBean rows for a product-screening list on top of BaseRecyclerAdapter, which is
 * given the item list and calls bindData with a position and its item. Each row shows image, name,
 * storage location with goods_sn, spec, stock, sales, city, current price, struck-through market
 * price, optional brand and a shop link. Taps open the store or the product detail through
 * IntentManager, and a free-shipping badge opens PackageMailRulesDialog. The two icon buttons
 * forward the item to the ISelecteGoods callback set through setSelecteGood.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.span.RadiusBackgroundSpan;
import com.zaltanex.app.dialog.PackageMailRulesDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.List;

public class ProductScreenRecyclerAdapter extends BaseRecyclerAdapter<ProductItemBean> {
    private Context context;
    /**
     * Null until setSelecteGood is called; both icon buttons check it and do nothing while it is
     * null.
     */
    private ISelecteGoods iSelecteGoods;
    /**
     * Shared by all rows and rebuilt on each bind of a row whose ru_id is "0". Each bind sets its
     * own name text, so no row keeps another row's span.
     */
    private SpannableString spannableStr;
    public ProductScreenRecyclerAdapter(Context context, List<ProductItemBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_product_screen_recycler;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final ProductItemBean item) {
        GlideHelper.showImageView(context, "https://images.example/"+item.goods_thumb,holder.getImageView(R.id.iv_bg));
        // A row with ru_id equal to "0" gets a two-character prefix and a space before the name.
        // The span from 0 to 2 covers exactly those two characters and leaves the space at index 2
        // outside. It passes color_E60012 and white to RadiusBackgroundSpan.
        if("0".equals(item.ru_id)){
            spannableStr = new SpannableString("自营 "+item.goods_name);
            spannableStr.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.color_E60012), Color.WHITE), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getTextView(R.id.tv_name).setText(spannableStr);
        }else{
            holder.getTextView(R.id.tv_name).setText("" + item.goods_name);
        }
        holder.getTextView(R.id.tv_storage_location).setText("库位：" + item.storage_location+"("+item.goods_sn+")");
        holder.getTextView(R.id.tv_specification).setText("规格："+item.goods_spec);
        holder.getTextView(R.id.tv_inventory).setText("库存："+item.goods_number);
        holder.getTextView(R.id.tv_sales_volume).setText("销量："+item.sales);
        holder.getTextView(R.id.tv_location).setText(item.city_name);
        holder.getTextView(R.id.tv_price).setText("¥"+item.shop_price);
        holder.getTextView(R.id.tv_cancel_price).setText("¥"+item.market_price);
        // A null or empty brand hides the label with INVISIBLE, which keeps its space in the row,
        // unlike the GONE used for the badges below.
        if(item.brand_name==null || "".equals(""+item.brand_name)){
            holder.getTextView(R.id.tv_pinpai).setVisibility(View.INVISIBLE);
        }else{
            holder.getTextView(R.id.tv_pinpai).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pinpai).setText("品牌：" + item.brand_name);
        }
        holder.getTextView(R.id.tv_store_name).setText(item.shop_name+"  进入>>");
        // The store link passes ru_id as "id", along with warehouse_id under the key
        // "warehouse_id".
        holder.getTextView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.ru_id);
                intent.putExtra("warehouse_id", item.warehouse_id);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        // Badges depend on string flags; only exactly "1" shows them, so null or any other value
        // hides them.
        if("1".equals(item.is_joinalliance)){
            holder.getTextView(R.id.tv_zunxiang).setVisibility(View.VISIBLE);
        }else{
            holder.getTextView(R.id.tv_zunxiang).setVisibility(View.GONE);
        }
        if("1".equals(item.is_free_shipping)){
            holder.getTextView(R.id.tv_baoyou).setVisibility(View.VISIBLE);
            // The listener is set only while the badge is visible. A hidden badge keeps whatever
            // listener it had, but a GONE view receives no taps.
            holder.getTextView(R.id.tv_baoyou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackageMailRulesDialog packageMailRulesDialog = new PackageMailRulesDialog(context);
                    packageMailRulesDialog.setContent(item.free_shipping_notice);
                    packageMailRulesDialog.show();
                }
            });
        }else{
            holder.getTextView(R.id.tv_baoyou).setVisibility(View.GONE);
        }
        holder.getImageView(R.id.iv_daixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iSelecteGoods!=null){
                    iSelecteGoods.setGenerationSelecte(item);
                }
            }
        });
        holder.getImageView(R.id.iv_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iSelecteGoods!=null){
                    iSelecteGoods.setShoppCart(item);
                }
            }
        });
        // setFlags replaces all paint flags, so anti-aliasing is listed again alongside
        // strike-through.
        holder.getTextView(R.id.tv_cancel_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The product detail intent uses "id" for goods_id and "house_id" for warehouse_id, keys
        // that differ from the store link above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", item.goods_id);
                intent.putExtra("house_id", item.warehouse_id);
                System.out.println("商品id-----"+item.goods_id);
                System.out.println("仓库id-----house_id"+item.warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
    }
    public void setSelecteGood(ISelecteGoods iSelecteGoods){
        this.iSelecteGoods=iSelecteGoods;
    }
    /**
     * Implemented by the host screen: setGenerationSelecte receives the row item from iv_daixuan
     * and setShoppCart receives it from iv_cart.
     */
    public interface ISelecteGoods{
        void setGenerationSelecte(ProductItemBean bean);
        void setShoppCart(ProductItemBean bean);
    }
}
