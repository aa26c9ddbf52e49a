/*
 * Binds a list of RegionItemBean items into rows of R.layout.item_choice_address, showing each
 * item's region_name. The base adapter handles the list itself; a null region_name is shown as the
 * text "null".
 */
package com.zaltanex.app.my.adapter;

import android.content.Context;

import com.zaltanex.app.R;
import com.zaltanex.app.my.bean.RegionItemBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.List;

/**
 *
 * 二级菜单适配器
 */
public class AreaRegionLevelAdapter extends BaseRecyclerAdapter<RegionItemBean> {

    public AreaRegionLevelAdapter(Context context, List<RegionItemBean> data) {
        super(context, data);
    }

    public AreaRegionLevelAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RegionItemBean item) {
        holder.setText(R.id.textview,""+item.region_name);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_choice_address;
    }
}
