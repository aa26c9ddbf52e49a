/*
 * Shows a list of images, one per string, where each string is a path appended to the album base
 * URL and loaded with GlideHelper. Data comes in through a constructor or addAllData, which
 * appends and redraws; rows hold no selection or click state.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class AppliyInBusinessAreaAdapter extends BaseAdapter {
    private Activity context;
    private List<String> mLists;

    public AppliyInBusinessAreaAdapter(Activity context, List<String> mLists) {
        this.context = context;
        // A null list becomes an empty one so getCount returns 0 instead of failing; a non-null
        // list is kept as the same object, so later changes the caller makes to it show after a
        // redraw.
        if (null == mLists) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public AppliyInBusinessAreaAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    public void addAllData(List<String> list) {
        if (list == null) {
            return;
        }
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder caches the image view so recycled rows skip findViewById.
        ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliyin_business_area, null);
            itemViewTag.iv_bg = convertView.findViewById(R.id.iv_bg);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // Each row's string holds only the path part; the base URL is prefixed here.
        GlideHelper.showImageView(context, "https://album.example/" + mLists.get(position), itemViewTag.iv_bg);
        return convertView;
    }

    class ItemViewTag {
        private ImageView iv_bg;
    }
}
