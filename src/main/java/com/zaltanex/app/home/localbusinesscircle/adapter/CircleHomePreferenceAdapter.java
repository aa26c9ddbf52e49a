/*
 * Shows each row, one inner list of HomeMainItemBean items, as three fixed images. Each image
 * loads its item's ad_code appended to a fixed base URL, and a tap passes that item to
 * DataJumpProcess.homeJumpType. The outer list is kept as given, and the add and remove methods
 * change it in place and call notifyDataSetChanged. Each getView either inflates the row layout
 * and caches its three ImageViews in a ViewHolder tag, or takes the holder from a recycled view.
 * It then rebinds or clears all three images and listeners, so nothing from an earlier row stays.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class CircleHomePreferenceAdapter extends BaseAdapter {

    private Context context;
    private List<List<HomeMainItemBean>> lists;

    //有参数时调用
    public CircleHomePreferenceAdapter(Context context, List<List<HomeMainItemBean>> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    //无参数时调用
    public CircleHomePreferenceAdapter(Context context) {
        super();
        this.context = context;
        this.lists = new ArrayList<>();
    }

    //清除所有数据
    public void removeAll() {
        // Null only if the two argument constructor received null. The one argument constructor
        // always supplies an empty list.
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
    }

    //添加所有数据
    public void addAllData(List<List<HomeMainItemBean>> listInfo) {
        // Appends whole rows. A null argument is ignored, and there is one refresh per call.
        if (listInfo == null) return;
        lists.addAll(listInfo);
        notifyDataSetChanged();
    }

    //添加单个数据
    public void addItemData(List<HomeMainItemBean> entity) {
        if (entity == null) return;
        lists.add(entity);
        notifyDataSetChanged();
    }

    /**
     * One row per inner list, so each addItemData call adds one row of three images.
     */
    public int getCount() {
        return lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;

        // The layout is inflated only when no view is recycled. The holder lets reuse skip the
        // three findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_home_preference, null);
            holder.iv_1 = (ImageView) view.findViewById(R.id.iv_1);
            holder.iv_2 = (ImageView) view.findViewById(R.id.iv_2);
            holder.iv_3 = (ImageView) view.findViewById(R.id.iv_3);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listeners below can capture this row's list and index it
        // when tapped.
        final List<HomeMainItemBean> itemBeen = lists.get(position);
        // At least three items are needed. With fewer, nothing is loaded, and the images and
        // listeners of the three views are cleared. Items after index 2 are not shown.
        if (itemBeen != null&&itemBeen.size()>2) {
            // Index 0 goes to iv_1, 1 to iv_2 and 2 to iv_3. The index in each URL must match the
            // index in its listener, or a tap opens a different item than the one shown.
            String imageUrl1 = "https://images.example/"+itemBeen.get(0).ad_code;
            GlideHelper.showImageView(context, imageUrl1, holder.iv_1);
            holder.iv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataJumpProcess.homeJumpType(context,itemBeen.get(0));
                }
            });

            String imageUrl2 = "https://images.example/"+itemBeen.get(1).ad_code;
            GlideHelper.showImageView(context, imageUrl2, holder.iv_2);
            holder.iv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataJumpProcess.homeJumpType(context,itemBeen.get(1));
                }
            });
            String imageUrl3 = "https://images.example/"+itemBeen.get(2).ad_code;
            GlideHelper.showImageView(context, imageUrl3, holder.iv_3);
            holder.iv_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataJumpProcess.homeJumpType(context,itemBeen.get(2));
                }
            });
        } else {
            // A recycled view would otherwise keep the previous row's pictures and still open that
            // row's items when tapped.
            holder.iv_1.setImageDrawable(null);
            holder.iv_1.setOnClickListener(null);
            holder.iv_2.setImageDrawable(null);
            holder.iv_2.setOnClickListener(null);
            holder.iv_3.setImageDrawable(null);
            holder.iv_3.setOnClickListener(null);
        }

        return view;
    }

    /**
     * Cached in the row view's tag, so a rebind only reloads images and listeners.
     */
    static class ViewHolder {
        private ImageView iv_1,iv_2,iv_3;
    }
}
