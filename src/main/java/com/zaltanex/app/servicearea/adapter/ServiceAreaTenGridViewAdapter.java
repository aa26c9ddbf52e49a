/*
 * Backs one page of a paged grid of items, each shown as a name and a brand logo. The adapter
 * views a window of the whole list that starts at mIndex * mPargerSize and holds at most
 * mPargerSize items. getCount, getItem, getItemId and getView all shift the grid-local position by
 * the same page offset before reading the list.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;

import java.util.List;

public class ServiceAreaTenGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * mIndex is the zero-based page number. mPargerSize is the number of items per page.
     */
    private int mIndex;
    private int mPargerSize;
    private List<HomeBarlistItemBean> lists;

    public ServiceAreaTenGridViewAdapter(Context context, List<HomeBarlistItemBean> list, int mIndex, int mPargerSize) {
        this.context = context;
        this.lists = list;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }

    @Override
    public int getCount() {
        // the last page holds only the remaining items
        return lists.size() <= ((mIndex + 1) * mPargerSize) ? lists.size() - mIndex * mPargerSize : mPargerSize;
    }

    @Override
    public HomeBarlistItemBean getItem(int i) {
        // Converts the grid position to a list index. For example, position 4 on page 2 with size
        // 10 reads item 24.
        return lists.get(i + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int i) {
        // The id is the index in the whole list, so ids differ across pages.
        return i + mIndex * mPargerSize;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View view1 = null;
        if (view == null) {
            holder = new ViewHolder();
            view1 = LayoutInflater.from(context).inflate(R.layout.item_classify_eight_gridview, null);
            holder.tv_name = (TextView) view1.findViewById(R.id.item_name);
            holder.item_image = (ImageView) view1.findViewById(R.id.item_image);
            view1.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            view1 = view;
        }
        // Uses the same page offset as getItem.
        int pos = i + mIndex * mPargerSize;
        holder.tv_name.setText("" + lists.get(pos).name);
        // The logo URL is the brand-logo path on the CDN followed by the item's pic.
        GlideHelper.showImageView(context,
                "https://cdn.example/data/brandlogo/" + "" + lists.get(pos).pic,
                holder.item_image);
        return view1;
    }

    static class ViewHolder {
        private TextView tv_name;
        private ImageView item_image;
    }
}
