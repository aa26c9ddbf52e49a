/*
 * Shows the hot-sales list, one row per category: the category's alias name above a nested
 * ListView of its goods. Each bind gives that nested list a fresh GoodsAdapter over the category's
 * goods_list, and a tap on a goods passes its goods_id in an Intent to IntentManager for the
 * product detail screen. addAllData appends categories and refreshes.
 */
package com.zaltanex.app.home.adapter.hotsale;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.hotsale.HotSalesCateBean;
import com.zaltanex.app.home.bean.hotsale.HotSalesCateItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销榜的分类列表: a row a category, with its goods under the name; a tap on a goods opens it.
 */
public class HotSalesCateAdapter extends BaseAdapter {
    private Context context;
    private List<HotSalesCateBean.DataBean> lists = new ArrayList<>();

    public HotSalesCateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends; a null list still refreshes.
     */
    public void addAllData(List<HotSalesCateBean.DataBean> list) {
        if (list != null) {
            lists.addAll(list);
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_hot_cake, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        ListView lvGoods = (ListView) convertView.findViewById(R.id.lv_hotcake);
        final HotSalesCateBean.DataBean bean = lists.get(position);
        tvName.setText("" + bean.cat_alias_name);
        // A new inner adapter on each bind makes a recycled row show this category's goods, not
        // those of the category it showed before.
        lvGoods.setAdapter(new GoodsAdapter(bean.goods_list));
        // The listener is also replaced on each bind, and bean is captured final for it. Inside,
        // position is the tapped goods' position in the nested list, not the category's.
        lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Only "id" is put in the Intent. A null goods_list gives an inner adapter with no
                // rows, so no tap reaches this line.
                intent.putExtra("id", bean.goods_list.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    private class GoodsAdapter extends BaseAdapter {
        private List<HotSalesCateItemBean> goods;

        GoodsAdapter(List<HotSalesCateItemBean> goods) {
            // A null goods list becomes an empty one, so the nested list shows no rows.
            this.goods = goods == null ? new ArrayList<HotSalesCateItemBean>() : goods;
        }

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_bottom_grid, null);
            }
            HotSalesCateItemBean item = goods.get(position);
            // Uses the same cell layout as the hot-cake list, but the price field shows the sales
            // volume after the label "销量：".
            GlideHelper.showImageView(context, item.goods_thumb, (ImageView) convertView.findViewById(R.id.iv_));
            ((TextView) convertView.findViewById(R.id.tv_name)).setText("" + item.goods_name);
            ((TextView) convertView.findViewById(R.id.tv_price)).setText("销量：" + item.sales_volume);
            return convertView;
        }
    }
}
