/*
 * Backs a list of city entries in which at most one row is highlighted. Rows come from an internal
 * empty list, or from the caller's list with null replaced by an empty list, and addAllData
 * appends to them and redraws. getView reuses recycled row views through an ItemViewTag holder
 * stored in each view's tag and writes region_name into the row. The row whose index equals
 * mPosition gets red text and a visible check mark, and setPosition moves that highlight and
 * refreshes the rows.
 */
package com.zaltanex.app.boutique.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.boutique.bean.BoutiqueMerchantsCitysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 品质城市Adapter
 */

public class BoutiqueCityNameAdapter extends BaseAdapter {


    private Context context;
    private List<BoutiqueMerchantsCitysBean.DataBean> mlist = new ArrayList<>();
    /**
     * Static, so every instance of this adapter shares one selected index; the starting value of
     * -1 matches no row, so nothing is highlighted at first.
     */
    public static int mPosition = -1;

    public BoutiqueCityNameAdapter(Context context) {
        this.context = context;
    }

    public BoutiqueCityNameAdapter(Context context, List<BoutiqueMerchantsCitysBean.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        if (this.mlist == null) {
            this.mlist = new ArrayList<>();
        }
    }

    public void addAllData(List<BoutiqueMerchantsCitysBean.DataBean> datas) {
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
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // three TextViews are cached in the tag; later calls read the holder back and skip
        // findViewById.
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



        // Concatenating with an empty string makes a null region_name show as the text "null"
        // rather than throwing.
        viewTag.tv_name.setText(""+mlist.get(position).region_name);
        // INVISIBLE hides the explanation text but keeps the space it takes in the layout.
        viewTag.tv_explain.setVisibility(View.INVISIBLE);
        // Both branches set the visibility and the colour, because a recycled view may still carry
        // the other state from a previous row.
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
