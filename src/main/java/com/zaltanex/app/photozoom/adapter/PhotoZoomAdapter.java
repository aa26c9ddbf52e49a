/*
 * Supplies a pager with one zoomable image page per string in the list, each string passed
 * unchanged to GlideHelper as the image source. Pages are inflated on request and removed when the
 * pager discards them, with the page view as its own key. A tap on any image calls onFinish on the
 * listener from setIMagnifyImageView, if one is set at tap time.
 */
package com.zaltanex.app.photozoom.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.List;

public class PhotoZoomAdapter extends PagerAdapter {

    private List<String> photos;
    private Context mContext;
    /**
     * Null until setIMagnifyImageView is called; checked on each tap, not at page creation.
     */
    private IMagnifyImageView iMagnifyImageView;

    public PhotoZoomAdapter(Context context, List<String> photos) {
        this.photos = photos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count is its current size.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pairs a view with the object that instantiateItem returned, which is that same view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item, container, false);
        PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.iv_image_item);

        imageView.enable();

        // Unlike the prefixed variant, the entry itself is the full source string.
        GlideHelper.showImageView(mContext, photos.get(position), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (iMagnifyImageView != null) {
                    iMagnifyImageView.onFinish();
                }
            }
        });

        // The page must be added here; destroyItem later removes this same view.
        container.addView(imageLayout);
        return imageLayout;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }
}
