/*
 * Shows nearby shops in a RecyclerView. Each row has a logo, the shop name followed by its
 * warehouse city in a coloured bracket, goods and sales counts, and a distance. The adapter either
 * starts with its own empty list or holds the caller's list directly, so addAllData and
 * deleteAllData change that same list before asking for a full redraw. A tap on a row opens the
 * store screen with the shop id, name and warehouse id.
 */
package com.zaltanex.app.boutique.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantShopItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 品质定制店
 */

public class CityDifferentBoutiqueRecyclerAdapter extends RecyclerView.Adapter<CityDifferentBoutiqueRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<CircleMerchantShopItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * Reassigned on every bind, so it only ever holds the title of the row bound most recently.
     */
    private SpannableString spanStr;

    public CityDifferentBoutiqueRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public CityDifferentBoutiqueRecyclerAdapter(Activity context, List<CircleMerchantShopItemBean> dataList) {
        this.context = context;
        // The caller's list is kept by reference, not copied, and must not be null because
        // getItemCount calls size on it.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_city_different_boutique_recycler, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The logo URL is a fixed host prefix plus logo_thumb. The title is then built as
        // name(city) with the bracketed part coloured. For shop_name "Shop" and warehouse_city
        // "Xi", "Shop(Xi)" has length 8, so spanStart = 8 - (2 + 2) = 4, which is the index of
        // "(". String.valueOf yields "null" for a null city, matching what the concatenation
        // printed, so the offset still lines up.
        GlideHelper.showImageView(context,"https://ossalbum.zaltanex.com/"+dataList.get(position).logo_thumb,holder.iv_bg);
        // 先填充构造器
        spanStr = new SpannableString(dataList.get(position).shop_name+"("+dataList.get(position).warehouse_city+")");
// new一个前景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#008DCD"));

        // 着色从"("开始，即括号中的仓库城市部分
        int spanStart = spanStr.length() - (String.valueOf(dataList.get(position).warehouse_city).length() + 2);
// 跨度结束于此对象的长度
        spanStr.setSpan(colorSpan, spanStart, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
// 通过SpanStr设置实现
        holder.tv_name.setText(spanStr);
        holder.tv_nubmer.setText(""+dataList.get(position).goods_num);
        holder.tv_sell_nubmer.setText(""+dataList.get(position).sales_volume);


        // The distance is shown as its value followed by "km", with no rounding here.
        holder.tv_location.setText(dataList.get(position).distance+"km");

        // The listener captures position when the row binds but reads dataList when it is tapped,
        // so it opens whatever item sits at that index then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                intent.putExtra("id", dataList.get(position).ru_id);
                intent.putExtra("name", dataList.get(position).shop_name);
                intent.putExtra("warehouse_id", dataList.get(position).warehouse_id);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addAllData(List<CircleMerchantShopItemBean> datas) {
        if (datas == null) {
            return;
        }
        dataList.addAll(datas);

        notifyDataSetChanged();
    }

    /**
     * The null check only guards the clearing step; the redraw is requested either way.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_bg;
        private TextView tv_name;
        private TextView tv_nubmer;
        private TextView tv_sell_nubmer;
        private TextView tv_address;
        private TextView tv_location;
        private TextView tv_Into_the_shop;

        MyViewHolder(View itemView) {
            super(itemView);

            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_nubmer = itemView.findViewById(R.id.tv_nubmer);
            tv_sell_nubmer = itemView.findViewById(R.id.tv_sell_nubmer);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_Into_the_shop = itemView.findViewById(R.id.tv_Into_the_shop);
        }
    }
}
