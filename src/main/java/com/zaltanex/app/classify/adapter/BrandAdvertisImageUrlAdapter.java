/*
 * Pager adapter that shows one ImageView per advertisement entry, scaled to fill the page. Each
 * image is loaded through GlideHelper from a fixed URL prefix plus the entry's ad_code. Entries
 * come from the constructor list or are appended by addAllData, which refreshes the pager.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.classify.bean.PaiBrandAdvertise1028Bean;
import com.zaltanex.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图
 */

public class BrandAdvertisImageUrlAdapter extends PagerAdapter {

    private Context context;
    private List<PaiBrandAdvertise1028Bean> list = new ArrayList<>();

    public BrandAdvertisImageUrlAdapter(Context context) {
        this.context = context;
    }

    public BrandAdvertisImageUrlAdapter(Context context, List<PaiBrandAdvertise1028Bean> list) {
        this.context = context;
        // The caller's list is held by reference, so addAllData later appends into that same list.
        this.list = list;
    }

    public void addAllData(List<PaiBrandAdvertise1028Bean> list) {
        if (list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns null instead of a view when there is nothing to show.
        if (list == null || list.size() == 0) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        container.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        String ImgUrl = "https://images.example/" + list.get(position).ad_code;
        GlideHelper.showImageView(context, ImgUrl, imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The identity check works because instantiateItem returns the ImageView itself as the
        // page key.
        return arg0 == arg1;
    }


}
