/*
 * Backs a ListView of the goods in one profit order, one row per OrderGoodsBean. Each row shows an
 * image, name, quantity, service-provider price, goods price and profit. getView reuses recycled
 * row views through an ItemViewTag kept as the view tag, loads the image through GlideHelper, and
 * picks the service-provider price by the item's user_main_rank. Tapping a row opens the product
 * detail screen with the goods and warehouse ids. addAllData and setIsRank each call
 * notifyDataSetChanged, so the ListView asks getView again for the visible rows.
 */
package com.zaltanex.app.my.servicecenter.adapter;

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
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ProfitOrderDetailAdapter extends BaseAdapter {
    private Context context;
    private List<ProfitOrderDetailBean.DataBean.OrderGoodsBean> mLists; //数据源
    private int isRank;

    public ProfitOrderDetailAdapter(Context context, List<ProfitOrderDetailBean.DataBean.OrderGoodsBean> mLists) {
        this.context = context;
        // A null list becomes an empty one so getCount and addAllData can use mLists directly.
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }


    //构造方法
    public ProfitOrderDetailAdapter(Context context) {
        this.context = context;
        mLists = new ArrayList<>();
    }


    /**
     * 功能描述：添加数据
     *
     * @param list
     */
    public void addAllData(List<ProfitOrderDetailBean.DataBean.OrderGoodsBean> list) {
        if (list == null) {
            return;
        }
        // Appends to the current goods, so repeated calls accumulate rows.
        mLists.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Stores the value and refreshes the list.
     */
    public void setIsRank(int isRank) {
        this.isRank = isRank;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows mLists, so it changes only through addAllData and the refresh that
        // follows.
        return mLists.size();//返回数据源的条目数
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);//返回数据对象
    }

    @Override
    public long getItemId(int position) {
        return position;//返回条目id
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag = null;
        // A fresh row is inflated and its child views are looked up once. A recycled row takes
        // them from its tag.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            //得到view对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profit_order_detail_listview, null);
            //实例化
            viewTag.image = convertView.findViewById(R.id.image);
            viewTag.tvName = convertView.findViewById(R.id.tv_name);
            viewTag.tvNubmer = convertView.findViewById(R.id.tv_nubmer);
            viewTag.tv_service_provider_price = convertView.findViewById(R.id.tv_service_provider_price);
            viewTag.tv_goods_price = convertView.findViewById(R.id.tv_goods_price);
            viewTag.tv_profit = convertView.findViewById(R.id.tv_profit);

            //设置tag
            convertView.setTag(viewTag);
        } else {
            //获取tag
            viewTag = (ItemViewTag) convertView.getTag();
        }

        //填充数据
        GlideHelper.showImageView(context, "https://ossalbum.example/" + mLists.get(position).img, viewTag.image);
        // goods_name and the price fields below are joined to text by concatenation, so a null
        // value shows as "null" instead of throwing.
        viewTag.tvName.setText("" + mLists.get(position).goods_name);
        //服务商价格
        if (mLists.get(position).user_main_rank == 1) {
            // user_main_rank picks the price shown: 1 dealer_price, 2 maintain_price, 3
            // agent_one_price, 4 agent_two_price. Any other rank clears the text.
            viewTag.tv_service_provider_price.setText("¥" + mLists.get(position).dealer_price);
        } else if (mLists.get(position).user_main_rank == 2) {
            viewTag.tv_service_provider_price.setText("¥" + mLists.get(position).maintain_price);
        } else if (mLists.get(position).user_main_rank == 3) {
            viewTag.tv_service_provider_price.setText("¥" + mLists.get(position).agent_one_price);
        } else if (mLists.get(position).user_main_rank == 4) {
            viewTag.tv_service_provider_price.setText("¥" + mLists.get(position).agent_two_price);
        } else {
            viewTag.tv_service_provider_price.setText("");
        }
        // The goods price and profit appear as their raw field text after the currency sign, with
        // none of the two-decimal formatting used by the order-list adapters.
        viewTag.tv_goods_price.setText("¥" + mLists.get(position).goods_price);
        viewTag.tv_profit.setText("¥" + mLists.get(position).profit_money);
        // Quantity is shown as "X" plus goods_number, e.g. 3 gives "X3".
        viewTag.tvNubmer.setText("X" + mLists.get(position).goods_number);//数量

        //点击跳转到详情界面
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each getView, so a recycled view reads mLists with
                // the position it was last bound to.
                Intent intent = new Intent();
                // goods_id is passed under "id" and warehouse_id under "house_id" to the product
                // detail screen.
                intent.putExtra("id", mLists.get(position).goods_id);
                intent.putExtra("house_id", mLists.get(position).warehouse_id);
                //跳转到详情界面
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    class ItemViewTag {
        ImageView image;
        TextView tvName;
        TextView tvNubmer;
        TextView tv_service_provider_price;
        TextView tv_goods_price;
        TextView tv_profit;
    }

}
