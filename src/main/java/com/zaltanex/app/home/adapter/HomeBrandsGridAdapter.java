/*
 * Feeds a grid of brand ads; each cell is an image loaded from the image host by the bean's
 * ad_code, and no tap handling is set here. Items come from the constructor, one at a time through
 * addItemData or in bulk through addAllData, and removeAll empties the grid; each change calls
 * notifyDataSetChanged.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBrandsGridAdapter extends BaseAdapter {
    private Context context;
    private List<HomeMainItemBean> lists;

    public HomeBrandsGridAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public HomeBrandsGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void addAllData(List<HomeMainItemBean> list) {
        // Returns early on a null incoming list or a null backing list, which the two-argument
        // constructor stores when passed null.
        if (lists == null || list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void addItemData(HomeMainItemBean bean) {
        // A null bean is skipped, so getView never reads a null item.
        if (bean == null) {
            return;
        }
        lists.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new cell inflates the layout; recycled cells reuse the ViewHolder kept in their
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_brands, null);
            holder.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideHelper.showImageView(context,  "https://ossalbum.example/" + lists.get(position).ad_code,
                holder.iv_);

        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_;
    }
}
