/*
 * RecyclerView adapter that shows each province's label in the same row layout as the city list. A
 * row uses the highlight colour when its status flag is set and dark grey otherwise.
 */
package com.zaltanex.app.my.areapickerview;

import android.content.Context;
import android.graphics.Color;

import com.zaltanex.app.R;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.util.List;

public class ProvinceAdapter extends BaseRecyclerAdapter<AddressBean> {

    public ProvinceAdapter(Context mContext, List<AddressBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public int getItemLayoutId(int viewtype) {
        return R.layout.item_choice_address;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AddressBean item) {
        holder.setText(R.id.textview, item.getLabel());
        // The status flag alone picks the colour. Highlighting one row does not clear the flag on
        // the others.
        holder.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#4981EE" : "#333333"));
    }
}
