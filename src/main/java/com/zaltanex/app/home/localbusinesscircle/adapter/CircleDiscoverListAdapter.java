/*
 * List adapter in which each row is one shop: its name, its logo in a CircleImageView, and a
 * one-row GridView of its goods backed by CircleDiscoverItemGridAdapter. horizontal_layout widens
 * that grid to fit every goods cell side by side. Tapping the name area opens the store screen
 * with ru_id as the id extra. Like the grid adapter, the two-argument constructor keeps and
 * mutates the caller's list.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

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

public class CircleDiscoverListAdapter extends BaseAdapter {

    private Context context;
    private List<CircleDiscoverItemBean> lists;

    public CircleDiscoverListAdapter(Context context, List<CircleDiscoverItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public CircleDiscoverListAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * 添加集合的数据
     *
     * @param list
     */
    public void addAllData(List<CircleDiscoverItemBean> list) {
        // Checks the backing list, not the argument; addAll(null) throws NullPointerException.
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    /**
     * 清楚所有的数据
     */
    public void removeAll() {
        if (lists == null) {
            return;
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_circle_discover, null);
            holder.ll_name = (LinearLayout) convertView.findViewById(R.id.ll_name);
            holder.civ_ = (CircleImageView) convertView.findViewById(R.id.civ_);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.gv_item = (GridView) convertView.findViewById(R.id.gv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText("" + lists.get(position).shop_name);

        // Each bind builds a fresh grid adapter over the shop's own goods list; when goods is
        // null, the adapter is cleared so a recycled row does not keep the previous shop's goods.
        holder.gv_item.setAdapter(lists.get(position).goods == null ? null
                : new CircleDiscoverItemGridAdapter(context, lists.get(position).goods));
        // For null or empty goods, the grid keeps whatever width and column count a previous bind
        // gave it.
        if (lists.get(position).goods != null && lists.get(position).goods.size() > 0) {
            horizontal_layout(holder.gv_item, lists.get(position).goods.size());
        }

        String url = "https://images.mall.example/" + lists.get(position).shop_logo;
        GlideHelper.showImageView(context, url,  holder.civ_);


        //点击事件
        holder.ll_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).ru_id);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private LinearLayout ll_name;
        private CircleImageView civ_;
        private TextView tv_name;
        private GridView gv_item;
    }


    /**
     * 水平GridView
     *
     * @param view
     * @param size
     */
    public void horizontal_layout(GridView view, int size) {
        // Sizes the grid as one row of size columns: each column is 100 dp wide, and 10 dp more
        // per column is reserved for spacing, both converted with the display density. Example: 3
        // goods at density 2.0 give gridviewWidth 3 × 110 × 2 = 660 px and itemWidth 200 px.
        int length = 100;

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 10) * density);
        int itemWidth = (int) (length * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        view.setColumnWidth(itemWidth);
        view.setHorizontalSpacing(10);
        view.setStretchMode(GridView.NO_STRETCH);//设置不拉伸，拉伸可能会导致你所要的效果出不来
        // One column per goods item keeps all of them on a single row.
        view.setNumColumns(size);
    }
}
