/*
 * Shows one page of a paged grid of DomainListBean names: mIndex is the page number and
 * mPargerSize the items per page, and each position is offset by mIndex * mPargerSize to reach the
 * full list. The highlighted cell is held in checkPosition and changed through setCheckPosition,
 * which redraws the grid.
 */
package com.zaltanex.app.servicearea.adapter.newhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.servicearea.bean.DomainListBean;

import java.util.List;

public class ServiceAreaNewTenGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<DomainListBean> lists;

    private int mIndex;
    private int mPargerSize;

    /**
     * Page-local position of the highlighted cell, compared with getView's position rather than
     * the full-list index; -1 matches no cell, so nothing is highlighted until setCheckPosition is
     * called.
     */
    public int checkPosition = -1;


    public ServiceAreaNewTenGridViewAdapter(Context context, List<DomainListBean> lists, int mIndex, int mPargerSize) {
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }


    @Override
    public int getCount() {
        // Returns a full page unless this is the last one. Example with 23 items and 10 per page:
        // page 0 tests 23 <= 10, false, so 10; page 2 tests 23 <= 30, true, so 23 - 20 = 3.
        return lists.size() <= (mIndex + 1) * mPargerSize ? lists.size() - mIndex * mPargerSize : mPargerSize;
    }

    @Override
    public DomainListBean getItem(int position) {
        // Maps the page-local position into the full list, e.g. position 4 on page 1 with 10 per
        // page reads item 14.
        return lists.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_servicearea_newten, null);
            viewHolder.rb_ = convertView.findViewById(R.id.rb_);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // index of this item in the full list across all pages
        int realPosition = mIndex * mPargerSize + position;

        viewHolder.rb_.setText("" + lists.get(realPosition).name);

        // Both branches set text color and background because a recycled cell keeps the styling of
        // whatever it last showed.
        if (position == checkPosition) {
            viewHolder.rb_.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.rb_.setBackgroundResource(R.drawable.shape_servicearea_tengrid_bg_s);
        } else {
            viewHolder.rb_.setTextColor(context.getResources().getColor(R.color.color_black));
            viewHolder.rb_.setBackgroundResource(R.drawable.shape_servicearea_tengrid_bg);
        }
        return convertView;
    }


    static class ViewHolder {
        private TextView rb_;
    }


    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }
}
