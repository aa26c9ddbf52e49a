/*
 * Shows a grid of images for the merchant screen. Each image is loaded from a fixed base URL plus
 * the bean's ad_code into a cell that is inflated once and recycled through an ItemViewTag. The
 * list given to the constructor is kept as is, and null is replaced by an empty list so getCount
 * returns 0.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionMerchantRightAdapter extends BaseAdapter {
    private Context context;
    private List<HomeMainItemBean> mData;

    public BrandPavilionMerchantRightAdapter(Context context, List<HomeMainItemBean> data) {
        super();
        this.context = context;
        this.mData = data;
        if (mData == null) mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            ImageView icon;
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_brandpavilion_merchant_right, null);
            icon = (ImageView) convertView.findViewById(R.id.grid_icon);
            viewTag = new ItemViewTag(icon);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Only the icon is bound; a recycled cell gets a new load request for the image at this
        // position.
        GlideHelper.showImageView(context, "https://ossalbum.example/" + mData.get(position).ad_code, viewTag.mIcon);
        return convertView;
    }

    /**
     * Caches the cell's image view so recycled cells skip findViewById.
     */
    class ItemViewTag {
        protected ImageView mIcon;
        protected TextView mName;

        public ItemViewTag(ImageView mIcon) {
            this.mIcon = mIcon;
        }

    }
}
