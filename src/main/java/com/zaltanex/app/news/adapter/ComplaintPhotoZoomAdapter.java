/*
 * Pages through a list of photo paths in a ViewPager, with one zoomable PhotoView per page, loaded
 * through GlideHelper after a fixed base address is put in front of the path. Pages are inflated
 * on demand and removed in destroyItem. The inflated view itself is the page key. Tapping a photo
 * calls onFinish on the IMagnifyImageView listener, if one is set.
 */
package com.zaltanex.app.news.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.List;

public class ComplaintPhotoZoomAdapter extends PagerAdapter {

    private List<String> photos;
    private Context mContext;
    private IMagnifyImageView iMagnifyImageView;

    public ComplaintPhotoZoomAdapter(Context context, List<String> photos) {
        this.photos = photos;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The photos list must be non-null; the page count follows its current size.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item, container, false);
        PhotoView iv_image = view.findViewById(R.id.iv_image_item);
        TextView save = view.findViewById(R.id.save);
        // The shared preview layout has a save button, which is hidden on these pages.
        save.setVisibility(View.GONE);
        // Turns on the PhotoView's zoom gestures.
        iv_image.enable();
        GlideHelper.showImageView(mContext, "https://customer.store.example/" + photos.get(position), iv_image);
        //设置点击事件
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing.
                if (iMagnifyImageView != null) {
                    iMagnifyImageView.onFinish();
                }
            }
        });
        // The view was inflated with attachToRoot false, so it must be added here; destroyItem
        // removes it again.
        container.addView(view);
        return view;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}
