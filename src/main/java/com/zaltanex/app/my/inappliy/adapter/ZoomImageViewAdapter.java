/*
 * Supplies ViewPager pages that each show one photo in a zoomable PhotoView loaded through
 * GlideHelper. The type field chooses how entries are read. When type is null or empty, each entry
 * is appended to a fixed base address. Otherwise the entry is passed to setImageViewPath as is.
 * Taps call the optional IMagnifyImageView callback, and destroyItem only removes the page view.
 */
package com.zaltanex.app.my.inappliy.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.List;

public class ZoomImageViewAdapter extends PagerAdapter {
    private List<String> photos;
    private Context mContext;
    /**
     * Read when each page is built, so set it before the pager creates pages; pages already built
     * keep the loading mode they started with.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public ZoomImageViewAdapter(Context context, List<String> photos) {
        this.photos = photos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item, container, false);
        PhotoView imageView = (PhotoView) view.findViewById(R.id.iv_image_item);
        // Turns on PhotoView's zoom gestures for this page.
        imageView.enable();
        // For example, with type unset and an entry of a/b.jpg, the loaded address is the base
        // address followed by a/b.jpg.
        if (TextUtils.isEmpty(type)) {
            GlideHelper.showImageView(mContext, "https://images.example/" + photos.get(position), imageView);
        } else {
            GlideHelper.setImageViewPath(mContext, photos.get(position), imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener checks for null, so taps are ignored until a callback is set.
                if (null != iMagnifyImageView) {
                    iMagnifyImageView.onFinish();
                }
            }
        });
        container.addView(view);
        return view;
    }

    private IMagnifyImageView iMagnifyImageView;

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}
