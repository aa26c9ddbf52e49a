/*
 * Binds one list of HomeMainItemBean items to sales king grid cells, inflated from
 * item_locatcircle_home_salesking_grid. Each cell loads the item's ad_code appended to a fixed
 * base URL, and a tap sends that item to DataJumpProcess.homeJumpType. CircleHomeListViewAdapter
 * builds this adapter over row 1's inner list, and a new one whenever that row is rebound.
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

public class CircleHomeSalesKingGridAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMainItemBean> lists;

    //有参数时调用
    public CircleHomeSalesKingGridAdapter(Context context, List<HomeMainItemBean> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    //无参数时调用
    public CircleHomeSalesKingGridAdapter(Context context) {
        super();
        this.context = context;
        this.lists = new ArrayList<>();
    }

    //清除所有数据
    public void removeAll() {
        // Null only if null was passed to the two argument constructor.
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
    }

    //添加所有数据
    public void addAllData(List<HomeMainItemBean> listInfo) {
        // Adds the whole batch at the end with a single redraw. A null batch does nothing.
        if (listInfo == null) return;
        lists.addAll(listInfo);
        notifyDataSetChanged();
    }

    //添加单个数据
    public void addItemData(HomeMainItemBean entity) {
        // A null item is skipped, so nulls never enter the list.
        if (entity == null) return;
        lists.add(entity);
        notifyDataSetChanged();
    }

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

        // A new cell is inflated only when the grid has none to reuse. Its ImageView goes into the
        // tag for later binds.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_locatcircle_home_salesking_grid, null);
            holder.iv_ = (ImageView) view.findViewById(R.id.iv_);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        String imageUrl = "https://images.example/"+lists.get(position).ad_code;
        GlideHelper.showImageView(context, imageUrl, holder.iv_);
       // Set again on each bind, with the item read by position when tapped, so a reused cell
       // opens the item it currently shows.
       holder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               DataJumpProcess.homeJumpType(context,lists.get(position));
            }
        });
        return view;
    }

    static class ViewHolder {
        private ImageView iv_;
    }
}
