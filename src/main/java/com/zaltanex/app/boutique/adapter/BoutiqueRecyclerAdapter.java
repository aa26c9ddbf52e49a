/*
 * Binds shop summaries to recycler rows through the BaseRecyclerAdapter base, which receives the
 * context and the list. This class supplies the row layout and fills each row in bindData. Each
 * row loads the shop logo from a fixed image host prefix plus logo_thumb and shows the name, goods
 * count, sales, address and district. Tapping a row opens the store screen.
 */
package com.zaltanex.app.boutique.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaltanex.app.R;
import com.zaltanex.app.boutique.bean.BoutiqueOrderBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.List;

/**
 * 品质定制店
 */

public class BoutiqueRecyclerAdapter extends BaseRecyclerAdapter<BoutiqueOrderBean> {

    private Context mContext;

    public BoutiqueRecyclerAdapter(Context context, List<BoutiqueOrderBean> dataList) {
        super(context, dataList);
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_boutique_recycler;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final BoutiqueOrderBean item) {
        GlideHelper.showImageView(mContext, "https://ossalbum.zaltanex.com/" + item.logo_thumb, holder.getImageView(R.id.iv_bg));
        holder.getTextView(R.id.tv_name).setText("" + item.shop_name);
        holder.getTextView(R.id.tv_nubmer).setText("" + item.goods_num);
        holder.getTextView(R.id.tv_sell_nubmer).setText("" + item.sales_volume);



        // The address is province, city, district and street joined with no separator, and only
        // when all four are non-null; if any one is null the field is left blank.
        holder.getTextView(R.id.tv_address).setText(item.province == null || item.city == null
                || item.district == null || item.shop_address == null ? "" :
                item.province + item.city + item.district + item.shop_address);

        holder.getTextView(R.id.tv_location).setText(item.district);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // The store screen receives the shop id under "id" and the shop name under "name",
                // read from the item captured when the row was bound.
                intent.putExtra("id", item.ru_id);
                System.out.println("店铺的id-----" + item.ru_id);
                intent.putExtra("name", item.shop_name);
                IntentManager.jumpToStoreActivity(mContext, intent);
            }
        });

    }
}
