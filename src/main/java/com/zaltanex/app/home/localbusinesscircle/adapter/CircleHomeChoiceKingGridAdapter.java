/*
 * Shows a flat list of HomeMainItemBean entries as a grid of one-image cells. Each cell loads the
 * entry's ad_code appended to a fixed image base URL, and a tap sends that entry to
 * DataJumpProcess.homeJumpType. The two argument constructor keeps the list it is given, not a
 * copy. CircleHomeListViewAdapter passes one row's inner list here, so this grid shows every item
 * of that row.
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

public class CircleHomeChoiceKingGridAdapter extends BaseAdapter {

    private Context context;
    private List<HomeMainItemBean> lists;

    //有参数时调用
    public CircleHomeChoiceKingGridAdapter(Context context, List<HomeMainItemBean> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    //无参数时调用
    public CircleHomeChoiceKingGridAdapter(Context context) {
        super();
        this.context = context;
        this.lists = new ArrayList<>();
    }

    //清除所有数据
    public void removeAll() {
        // Only a list handed to the two argument constructor can be null; the one argument
        // constructor always starts with an empty list.
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
    }

    //添加所有数据
    public void addAllData(List<HomeMainItemBean> listInfo) {
        if (listInfo == null) return;
        lists.addAll(listInfo);
        notifyDataSetChanged();
    }

    //添加单个数据
    public void addItemData(HomeMainItemBean entity) {
        if (entity == null) return;
        lists.add(entity);
        notifyDataSetChanged();
    }

    /**
     * The cell count is the list size, so an empty list gives an empty grid.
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

        // A null convertView means no cell is free for reuse. The layout is inflated and its
        // ImageView cached in a ViewHolder tag, so later binds skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_locatcircle_home_choiceking_grid, null);
            holder.iv_ = (ImageView) view.findViewById(R.id.iv_);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        String imageUrl = "https://images.example/"+lists.get(position).ad_code;
        GlideHelper.showImageView(context, imageUrl, holder.iv_);
      // The listener is set again on every bind and looks the entry up by position when tapped, so
      // a reused cell opens the entry it now shows.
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
