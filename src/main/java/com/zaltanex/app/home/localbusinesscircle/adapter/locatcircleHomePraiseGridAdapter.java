/*
 * Feeds a grid of image tiles from a list of HomeMainItemBean items. Each tile loads the image
 * named by the item's ad_code under a fixed host prefix through GlideHelper, and a tap hands that
 * item to DataJumpProcess.homeJumpType. Callers change the list with removeAll, addAllData and
 * addItemData, and each of these calls notifyDataSetChanged afterwards so the grid redraws.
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

public class locatcircleHomePraiseGridAdapter extends BaseAdapter {


    private Context context;
    /**
     * The two-argument constructor keeps the caller's list object itself, so later outside changes
     * to that list show up here; the one-argument constructor starts from a new empty list.
     */
    private List<HomeMainItemBean> lists;

    public locatcircleHomePraiseGridAdapter(Context context, List<HomeMainItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public locatcircleHomePraiseGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<HomeMainItemBean> list) {
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void addItemData(HomeMainItemBean item) {
        if (item == null) {
            return;
        }
        lists.add(item);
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        View view;
        // With no recycled row, a row is inflated and its ImageView is cached in a ViewHolder set
        // as the view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_locatcircle_home_praise_grid, null);
            viewHolder.iv_ = (ImageView) view.findViewById(R.id.iv_);

            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();

        }

        String imgUrl = lists.get(position).ad_code;
        GlideHelper.showImageView(context, "https://images.example/" + imgUrl, viewHolder.iv_);


        // The listener is replaced on every bind, so a recycled tile always jumps with the item
        // now at this position.
        viewHolder.iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataJumpProcess.homeJumpType(context, lists.get(position));

            }
        });

        return view;
    }


    static class ViewHolder {
        private ImageView iv_;
    }
}
