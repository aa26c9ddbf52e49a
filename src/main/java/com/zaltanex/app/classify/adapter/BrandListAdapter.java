/*
 * List adapter for an alphabetical brand list in which entries with a non-null pinYing act as
 * section headers and all others are brands. Headers are disabled for clicks and show the pinYing
 * text in a title layout. Brand rows show brand_name and load brand_logo from a fixed URL prefix
 * through GlideHelper.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.BrandBean;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.List;

public class BrandListAdapter extends BaseAdapter {

    private Context context;
    private List<BrandBean> brands;
    private ViewHolder viewHolder;

    public BrandListAdapter(Context context, List<BrandBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public BrandBean getItem(int position) {
        return brands.get(position);
    }

    /**
     * Header rows return false so the ListView does not treat them as clickable.
     */
    @Override
    public boolean isEnabled(int position) {
        if (brands.get(position).pinYing != null) {
            return false;
        }
        return super.isEnabled(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused; the layout is
        // chosen from this position's pinYing alone.
        View view = null;
        viewHolder = new ViewHolder();
        if (brands.get(position).pinYing != null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_letter_listview_title,
                    null);
            TextView tv = (TextView) view.findViewById(R.id.indexTV);
            tv.setText(brands.get(position).pinYing);
            viewHolder.indexTV = tv;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_letter_listview, null);
            TextView tv = (TextView) view.findViewById(R.id.indexTV);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_);
            tv.setText(brands.get(position).brand_name);
            // The image URL is the fixed prefix followed by brand_logo, with
            // R.drawable.no_image_adver passed as the extra drawable argument.
            GlideHelper.showImageView(context, "https://images.example/" + brands.get(position).brand_logo, iv_image, R.drawable.no_image_adver);
            viewHolder.itemTV = tv;
            viewHolder.iv_ = iv_image;
        }
        return view;
    }

    private class ViewHolder {
        private TextView indexTV;
        private TextView itemTV;
        private ImageView iv_;
    }

}
