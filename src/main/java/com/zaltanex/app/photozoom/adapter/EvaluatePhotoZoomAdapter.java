/*
 * Supplies a pager with one zoomable image page per string in the list, each string joined after a
 * fixed prefix before GlideHelper loads it. Pages are inflated when the pager asks for them and
 * removed when it discards them, and each page view serves as its own key. A tap on any image
 * calls onFinish on the listener given to setIMagnifyImageView, if one is set when the tap
 * happens.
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

public class EvaluatePhotoZoomAdapter extends PagerAdapter {
    /**
     * Read only when a page is tapped, so setting it after pages were built still reaches them;
     * null makes taps do nothing.
     */
    private IMagnifyImageView iMagnifyImageView;
    private List<String> photos;
    private Context mContext;

    public EvaluatePhotoZoomAdapter(Context context, List<String> photos) {
        this.photos = photos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list must not be null, and its size is read on each call, so the page count follows
        // the list.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page itself, so an identity check pairs view and
        // page.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the page is added to the container exactly once, below.
        View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item, container, false);
        PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.iv_image_item);

        imageView.enable();
        // Each entry is appended to the prefix as is, so entries act as suffixes of that fixed
        // string.
        GlideHelper.showImageView(mContext, "https://images.example/" + photos.get(position), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (iMagnifyImageView != null) {
                    iMagnifyImageView.onFinish();
                }
            }
        });

        // Adding here and removing in destroyItem keep the container holding only the pages the
        // pager currently keeps.
        container.addView(imageLayout);
        return imageLayout;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }

}
