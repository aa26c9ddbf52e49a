/*
 * Fills a ListView with the goods of one order, showing a thumbnail through GlideHelper, the name,
 * the price after a yuan sign and the quantity after an X. Rows are recycled through an
 * ItemViewTag holder stored as the view's tag. Tapping a row sends the goods id and warehouse id
 * to the product detail screen through IntentManager. The list grows through addAllData or is
 * emptied with clear, and each call refreshes the view.
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.OrdergoodsBean;

import java.util.ArrayList;
import java.util.List;

public class AllOrderMultiListAdapter extends BaseAdapter{
    private List<OrdergoodsBean> mLists;
    private Context context;

    public AllOrderMultiListAdapter(Context context,List<OrdergoodsBean> mLists) {
        this.context = context;
        // A null list becomes an empty one, so getCount and addAllData can use mLists without
        // checks.
        if (mLists == null){
            this.mLists = new ArrayList<>();
        }else {
            this.mLists = mLists;
        }
    }

    public AllOrderMultiListAdapter(Context context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    public void addAllData(List<OrdergoodsBean> list){
        if (list == null){
            return;
        }
        // New goods go after the rows already shown, so callers that want a fresh list call clear
        // first.
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        if (mLists == null){
            return;
        }
        // Clears in place, so a list passed to the first constructor is emptied for its owner too.
        mLists.clear();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag = null;
        // Made final so the click listener below can read it after getView returns.
        final int mPosition = position;
        // The views are inflated and looked up only for a new row. A recycled row brings its
        // holder back through getTag.
        if (convertView == null){
            itemViewTag = new ItemViewTag();
            // With a null parent, the layout params of the row root from XML are dropped.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_multi_listview, null);
            itemViewTag.image = (ImageView) convertView.findViewById(R.id.image);
            itemViewTag.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            itemViewTag.tvNubmer = (TextView) convertView.findViewById(R.id.tv_nubmer);
            convertView.setTag(itemViewTag);
        }else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        GlideHelper.showImageView(context,"https://ossalbum.example/" + mLists.get(position).goods_thumb,itemViewTag.image);
        itemViewTag.tvName.setText(mLists.get(position).goods_name + "");
        // For example, a goods_price of 12.50 shows as ¥12.50, and a goods_number of 3 on the next
        // line shows as X3.
        itemViewTag.tvPrice.setText("¥" + mLists.get(position).goods_price);
        itemViewTag.tvNubmer.setText("X" + mLists.get(position).goods_number);




        // This is rebound on each call so a recycled view opens the goods it now shows, with
        // warehouse_id sent under the key house_id.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", mLists.get(mPosition).goods_id);
                intent.putExtra("house_id",mLists.get(mPosition).warehouse_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    class ItemViewTag{
        // 展示图片
        ImageView image;
        // 产品名称
        TextView tvName;
        // 产品价格
        TextView tvPrice;
        // 产品数量
        TextView tvNubmer;
    }
}
