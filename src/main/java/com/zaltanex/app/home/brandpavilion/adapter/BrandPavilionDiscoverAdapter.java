/*
 * Lists shops. Each row shows the shop name, a round logo, and a single-row horizontal grid of
 * that shop's goods. On every bind, getView builds a nested BrandPavilionDiscoverItemGridAdapter
 * for the goods and sizes the grid with horizontal_layout so all goods sit in one line. Tapping
 * the name row opens the store page with the shop's ru_id. addAllData and removeAll change the
 * held list in place and then refresh.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleDiscoverItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionDiscoverAdapter extends BaseAdapter {

    private List<CircleDiscoverItemBean> lists;
    private Context context;

    public BrandPavilionDiscoverAdapter(Context context, List<CircleDiscoverItemBean> data) {
        this.context = context;
        this.lists = data;
    }

    /**
     * Starts with its own empty list, so addAllData can be called right away.
     */
    public BrandPavilionDiscoverAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void addAllData(List<CircleDiscoverItemBean> data) {
        // Does nothing when the adapter was built with a null list, or when data is null.
        if (lists == null || data == null) return;
        lists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    public void removeAll() {
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup view) {
        ViewHolder holder = null;
        // A new row inflates the layout and caches its four views in a ViewHolder tag; a recycled
        // row reuses them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_brand_pavilion_discover, null);
            holder.ll_name = (LinearLayout) convertView.findViewById(R.id.ll_name);
            holder.civ_ = (CircleImageView) convertView.findViewById(R.id.civ_);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.gv_item = (GridView) convertView.findViewById(R.id.gv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText("" + lists.get(position).shop_name);
        // A new nested adapter is built on every bind; null goods clears the grid's adapter.
        holder.gv_item.setAdapter(lists.get(position).goods == null ? null
                : new BrandPavilionDiscoverItemGridAdapter(context, lists.get(position).goods));
        // Skipped for null or empty goods, so the grid keeps the layout parameters it already has.
        if (null != lists.get(position).goods && lists.get(position).goods.size() > 0) {
            horizontal_layout(holder.gv_item, lists.get(position).goods.size());
        }
        GlideHelper.showImageView(context, "https://ossalbum.example/" + lists.get(position).shop_logo, holder.civ_);
        // The listener is replaced on every bind and uses the position captured then, so it opens
        // the shop for the row currently shown.
        holder.ll_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).ru_id);
                IntentManager.jumpToStoreActivity(context,intent);
            }
        });
        return convertView;
    }

    /**
     * 动态设置gridview的宽高
     */
    public void horizontal_layout(GridView pGridview, int size) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // Width is 110 dp per item, converted to pixels by density: 3 items at density 2.0 give
        // 660 px.
        int gridviewWidth = (int) (size * 110 * density);
        pGridview.setLayoutParams(new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        pGridview.setColumnWidth((int) (100 * density));            //列宽
        // This spacing is in raw pixels and is not scaled by density like the widths above.
        pGridview.setHorizontalSpacing(10);                            //列间隙
        pGridview.setStretchMode(GridView.NO_STRETCH);                 //不拉伸
        // As many columns as items keeps all goods in one row, whose width grows with the item
        // count.
        pGridview.setNumColumns(size);                                //列数
    }

    /**
     * Caches row views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private CircleImageView civ_;
        private TextView tv_name;
        private GridView gv_item;
        private LinearLayout ll_name;
    }
}
