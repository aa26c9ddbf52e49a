/*
 * Fills a grid with eight cells inflated from item_new_hot_cake, no matter how many items the list
 * holds. removeAll and addAllData change the stored list of HotCakeFieryIndexCoverBean and trigger
 * a redraw, but getCount, getItem and getView do not read that list. Each cell only carries a
 * ViewHolder as its tag.
 */
package com.zaltanex.app.home.hotcake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexCoverBean;

import java.util.ArrayList;
import java.util.List;


public class NewHotcakeGridAdapter extends BaseAdapter {

    private Context context;

    private List<HotCakeFieryIndexCoverBean> lists;//数据集合对象

    public NewHotcakeGridAdapter(Context context, List<HotCakeFieryIndexCoverBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public NewHotcakeGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }


    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        // The redraw still shows eight cells, because the count does not depend on the list.
        notifyDataSetChanged();
    }

    public void addAllData(List<HotCakeFieryIndexCoverBean> list) {
        if (lists == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }


    // 固定显示 8 项，与数据无关
    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so AdapterView.getItemAtPosition on this grid also
        // yields null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, 0 to 7.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_new_hot_cake, null);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        return view;
    }

    static class ViewHolder {
        private ImageView iv_;
    }

}
