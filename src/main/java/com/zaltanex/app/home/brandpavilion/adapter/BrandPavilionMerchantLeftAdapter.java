/*
 * Fills the left-hand category list of the merchant screen with position_name text. The row whose
 * index equals BrandPavilionMerchantFragment.mPosition gets an accent text color and a shape
 * background; other rows get plain colors. The highlight is read from the fragment's static field
 * on each bind, so the list must be refreshed after that field changes for the new highlight to
 * show.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.home.brandpavilion.bean.BrandPavilionMerchantIetmBean;
import com.zaltanex.app.home.brandpavilion.fragment.BrandPavilionMerchantFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionMerchantLeftAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list; the two-argument constructor replaces it with the caller's list.
     */
    private List<BrandPavilionMerchantIetmBean> mlist = new ArrayList<>();
    /**
     * Static and overwritten with each position as it is bound, so after a pass it holds the last
     * row drawn, not the selected one.
     */
    public static int mPosition;

    public BrandPavilionMerchantLeftAdapter(Context context) {
        this.context = context;
    }

    public BrandPavilionMerchantLeftAdapter(Context context, List<BrandPavilionMerchantIetmBean> list) {
        this.context = context;
        mlist = list;
    }

    public void addAllData(List<BrandPavilionMerchantIetmBean> data) {
        // Null is ignored; otherwise rows are appended after those already held.
        if (data == null) return;
        mlist.addAll(data);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            TextView t;
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_left, null);
            t = (TextView) convertView.findViewById(R.id.tv);
            viewTag.tv = t;
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        mPosition = position;
        viewTag.tv.setText("" + mlist.get(position).position_name);
        // highlight the entry selected in the fragment
        if (position == BrandPavilionMerchantFragment.mPosition) {
            // Both branches set text color and background because recycled rows can carry the
            // other state.
            viewTag.tv.setTextColor(Color.parseColor("#008DCE"));
            convertView.setBackgroundResource(R.drawable.shape_classify_left_bg);
        } else {
            viewTag.tv.setTextColor(Color.parseColor("#333333"));
            convertView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv;
    }

}
