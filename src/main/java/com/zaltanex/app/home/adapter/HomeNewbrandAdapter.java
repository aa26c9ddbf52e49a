/*
 * Shows brand entries as cells with a logo stretched to fill the image view, loaded from a fixed
 * address prefix plus logo_thumb. Tapping a cell opens the store screen with the entry's shop_id
 * under the key "id". Entries come from the constructor or addAllData and are removed by
 * removeAll, and each call redraws the view. Cells are reused through a ViewHolder kept as the
 * view's tag.
 */
package com.zaltanex.app.home.adapter;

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
import com.zaltanex.app.home.bean.HomeNewbrandItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页品牌适配器
 */
public class HomeNewbrandAdapter extends BaseAdapter {

    private Context context;
    /**
     * The two-argument constructor keeps the caller's list, so addAllData and removeAll change
     * that same list.
     */
    private List<HomeNewbrandItemBean> lists;

    public HomeNewbrandAdapter(Context context, List<HomeNewbrandItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeNewbrandAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * Appends the entries and redraws. A null argument is ignored.
     */
    public void addAllData(List<HomeNewbrandItemBean> list) {
        if (list == null){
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
     * Empties the list in place and redraws. A null list makes this do nothing.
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_new_brand, null);
            viewHolder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // FIT_XY stretches the logo to the view's bounds in both directions and does not keep its
        // aspect ratio.
        viewHolder.iv_.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideHelper.showImageView(context,"https://images.example/"+ lists.get(position).logo_thumb,
                viewHolder.iv_);
        // A new listener is set on each bind so that a recycled cell opens the store of the entry
        // it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", lists.get(position).shop_id);
                IntentManager.jumpToStoreActivity(context, intent);
            }
        });
        // Prints the full logo address to standard output every time a cell is bound.
        System.out.println("首页轮播横向滑动-----" + "https://images.example/"+ lists.get(position).logo_thumb);
        return convertView;
    }

    /**
     * Holds the logo and title views found once per inflated cell.
     */
    static class ViewHolder {
        private ImageView iv_;
        private TextView tv_title;
    }
}
