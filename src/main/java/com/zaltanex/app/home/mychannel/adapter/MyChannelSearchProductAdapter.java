/*
 * Feeds product search results to a list or grid view, one row per ProductItemBean. getView
 * inflates the row layout only when there is no view to reuse, caches the row's child views in a
 * ViewHolder tag, and then fills text and image from the bean at that position. The add and remove
 * methods change the backing list and call notifyDataSetChanged so the view redraws. getView
 * always hides the two icon buttons wired to the optional ISelecteGoods listener.
 */
package com.zaltanex.app.home.mychannel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索
 */
public class MyChannelSearchProductAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list. The first constructor stores the caller's list itself, so edits made through
     * this adapter and edits made by the caller act on the same list.
     */
    private List<ProductItemBean> lists;

    public MyChannelSearchProductAdapter(Context context, List<ProductItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public MyChannelSearchProductAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * Skips a null list; otherwise it empties the list and redraws with no rows.
     */
    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    /**
     * The argument must not be null, because addAll would throw on it. New items go after the
     * existing ones.
     */
    public void addAllData(List<ProductItemBean> list) {
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Null items are dropped. Unlike the other edit methods, this one does not check whether the
     * backing list is null.
     */
    public void addItemData(ProductItemBean item) {
        if (item == null) {
            return;
        }
        lists.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A null convertView means there is no row to reuse. The row is inflated and its children
        // found once, then kept in the tag so a recycled row skips the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // A null parent inflates the row without the parent's layout params; the list adds the
            // returned view itself.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_product_screen_recycler, null);
            viewHolder.iv_bg = convertView.findViewById(R.id.iv_bg);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_storage_location = convertView.findViewById(R.id.tv_storage_location);
            viewHolder.tv_specification = convertView.findViewById(R.id.tv_specification);
            viewHolder.tv_inventory = convertView.findViewById(R.id.tv_inventory);
            viewHolder.tv_sales_volume = convertView.findViewById(R.id.tv_sales_volume);
            viewHolder.tv_location = convertView.findViewById(R.id.tv_location);
            viewHolder.tv_price = convertView.findViewById(R.id.tv_price);
            viewHolder.tv_cancel_price = convertView.findViewById(R.id.tv_cancel_price);
            viewHolder.tv_store_name = convertView.findViewById(R.id.tv_store_name);
            viewHolder.tv_pinpai = convertView.findViewById(R.id.tv_pinpai);
            viewHolder.tv_zunxiang = convertView.findViewById(R.id.tv_zunxiang);
            viewHolder.tv_baoyou = convertView.findViewById(R.id.tv_baoyou);
            viewHolder.iv_daixuan = convertView.findViewById(R.id.iv_daixuan);
            viewHolder.iv_cart = convertView.findViewById(R.id.iv_cart);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The thumbnail path is appended to a fixed image host prefix, and GlideHelper loads the
        // result into the image.
        GlideHelper.showImageView(context, "https://album.shop.example/"+lists.get(position).goods_thumb, viewHolder.iv_bg);
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // throwing.
        viewHolder.tv_name.setText("" + lists.get(position).goods_name);
        // Example: storage location A3 and goods number 1001 display as 库位：A3(1001).
        viewHolder.tv_storage_location.setText("库位："+lists.get(position).storage_location+"("+lists.get(position).goods_sn+")");
        viewHolder.tv_specification.setText("规格："+lists.get(position).goods_spec);
        viewHolder.tv_inventory.setText("库存："+lists.get(position).goods_number);
        viewHolder.tv_sales_volume.setText("销量："+lists.get(position).sales_volume);
        viewHolder.tv_location.setText(""+lists.get(position).city_name);
        viewHolder.tv_price.setText("¥"+lists.get(position).shop_price);
        viewHolder.tv_store_name.setText(lists.get(position).shop_name+"  进入>>");
        viewHolder.tv_pinpai.setText(""+lists.get(position).brand_name);
        // Visibilities are set on every call, not only after inflating, because a recycled row
        // keeps whatever the previous item left.
        viewHolder.tv_zunxiang.setVisibility(View.GONE);
        // The free-shipping badge shows only when the flag is exactly the string "1"; any other
        // value, including null, hides it.
        if ("1".equals(lists.get(position).is_free_shipping)){
            viewHolder.tv_baoyou.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_baoyou.setVisibility(View.GONE);
        }

        viewHolder.iv_daixuan.setVisibility(View.GONE);
        viewHolder.iv_cart.setVisibility(View.GONE);

        // New listeners are set on each call, so a recycled row reports the bean at its current
        // position rather than the one it first showed.
        viewHolder.iv_daixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelecteGoods != null) {
                    iSelecteGoods.setGenerationSelecte(lists.get(position));

                }
            }
        });
        viewHolder.iv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelecteGoods != null) {
                    iSelecteGoods.setShoppCart(lists.get(position));

                }
            }
        });
        return convertView;
    }

    /**
     * 选中某个商品
     */
    public interface ISelecteGoods {
        void setGenerationSelecte(ProductItemBean goodsBean);
        void setShoppCart(ProductItemBean goodsBean);
    }

    /**
     * Optional callback; while it is null, taps on the two icons do nothing.
     */
    private ISelecteGoods iSelecteGoods;
    public void setSelecteGood(ISelecteGoods listener) {
        this.iSelecteGoods = listener;
    }

    static class ViewHolder {
        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_storage_location;
        private TextView tv_specification;
        private TextView tv_inventory;
        private TextView tv_sales_volume;
        private TextView tv_location;
        private TextView tv_price;
        private TextView tv_cancel_price;
        private TextView tv_store_name;
        private TextView tv_pinpai;
        private TextView tv_zunxiang;
        private TextView tv_baoyou;
        private ImageView iv_daixuan;
        private ImageView iv_cart;
    }

}
