/*
 * Backs a list of plain sort-option strings in which at most one row is highlighted, using the
 * same row layout as the city list. Items start empty or come from the caller's list, with null
 * becoming an empty list. addAllData appends items and redraws, and setPosition moves the
 * highlight and refreshes the rows. getView reuses recycled rows through an ItemViewTag holder
 * cached in each view's tag.
 */
package com.zaltanex.app.boutique.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序Adapter
 */

public class BoutiqueSortAdapter extends BaseAdapter {


    private Context context;
    private List<String> mlist = new ArrayList<>();
    /**
     * Static, so all instances of this adapter share one selected index, separate from the one in
     * the city adapter; its starting value of -1 matches no row.
     */
    public static int mPosition = -1;

    public BoutiqueSortAdapter(Context context) {
        this.context = context;
    }

    public BoutiqueSortAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
        if (this.mlist == null) {
            this.mlist = new ArrayList<>();
        }
    }

    public void addAllData(List<String> datas) {
        if (datas == null) {
            return;
        }
        mlist.addAll(datas);

        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Inflation and the findViewById lookups happen only when no recycled view is passed in;
        // otherwise the cached holder is read back from the tag.
        if(convertView == null)
        {

            // 构建一个convertView

            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boutique_city_name, null);
            viewTag.tv_name = convertView.findViewById(R.id.tv_name);
            viewTag.tv_explain = convertView.findViewById(R.id.tv_explain);
            viewTag.tv_check = convertView.findViewById(R.id.tv_check);
            convertView.setTag(viewTag);
        }else
        {
            viewTag = (ItemViewTag) convertView.getTag();
        }



        viewTag.tv_name.setText(""+mlist.get(position));
        viewTag.tv_explain.setVisibility(View.INVISIBLE);
        // The selected row shows the check mark and red text, and every other row resets both,
        // since a recycled view can still carry the previous row's state.
        if (mPosition == position){
            viewTag.tv_check.setVisibility(View.VISIBLE);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_EC5151));
        }else {
            viewTag.tv_check.setVisibility(View.GONE);
            viewTag.tv_name.setTextColor(context.getResources().getColor(R.color.color_9));
        }

        return convertView;
    }

    public void  setPosition(int i){
        mPosition = i;
        notifyDataSetChanged();
    }

    class ItemViewTag
    {
        protected TextView tv_explain,tv_name,tv_check;

    }
}
