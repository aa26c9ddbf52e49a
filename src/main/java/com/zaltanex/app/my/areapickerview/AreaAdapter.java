/*
 * Binds the area entries of an address picker into item_choice_address rows, showing each label
 * and coloring it by the entry's status flag.
 */
package com.zaltanex.app.my.areapickerview;

import android.content.Context;
import android.graphics.Color;

import com.zaltanex.app.R;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.List;

public class AreaAdapter extends BaseRecyclerAdapter<AddressBean.CityBean.AreaBean>{

    public AreaAdapter(Context ctx, List<AddressBean.CityBean.AreaBean> list) {
        super(ctx, list);
    }

    @Override
    public int getItemLayoutId(int position) {
        // The same layout is returned for every position, so there is a single row type.
        return R.layout.item_choice_address;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AddressBean.CityBean.AreaBean item) {
        holder.setText(R.id.textview,item.getLabel());
        // Example: isStatus() true paints the label #4981EE, false paints it #333333.
        holder.setTextColor(R.id.textview,Color.parseColor(item.isStatus()?"#4981EE":"#333333"));

    }

}
