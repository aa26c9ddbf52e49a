/*
 * Pages through a list of gallery images at full size, one PhotoView page per entry. Each page
 * loads its image URL through GlideHelper, offers a save button that downloads the same URL, and
 * reports a tap on the image to an optional IMagnifyImageView listener so the host can close the
 * viewer. Pages are added to the container when created and removed when destroyed, and the page
 * View itself serves as the pager's key object.
 */
package com.zaltanex.app.productdetail.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.util.DonwloadSaveImg;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;
import com.zaltanex.app.productdetail.interfaceimpl.IMagnifyImageView;

import java.util.List;

public class DeatilMagnifyImageViewAdapter extends PagerAdapter {

    private Context mContext;
    private List<GoodsgalleryBean> photos;
    private IMagnifyImageView iMagnifyImageView;

    /**
     * The list is stored as given, so a null list makes getCount throw.
     */
    public DeatilMagnifyImageViewAdapter(Context mContext, List<GoodsgalleryBean> photos) {
        this.photos = photos;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.preview_image_item, container, false);
        final PhotoView mPhotoView = (PhotoView) view.findViewById(R.id.iv_image_item);
        TextView save = (TextView) view.findViewById(R.id.save);

        mPhotoView.enable();
        //以下是用glide加载的图片
        GlideHelper.showImageView(mContext, photos.get(position).img_url, mPhotoView);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DonwloadSaveImg.donwloadImgInvo(mContext, photos.get(position).img_url);
            }
        });
        // With no listener set the tap does nothing; the listener is read at tap time, so
        // setIMagnifyImageView may be called after pages exist.
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMagnifyImageView != null) {
                    iMagnifyImageView.onFinish();
                }
            }
        });

        // The page is added to the container here because destroyItem removes it again when the
        // pager drops that position.
        container.addView(view);
        return view;
    }

    public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
        this.iMagnifyImageView = iMagnifyImageView;
    }

}
