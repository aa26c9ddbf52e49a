/*
 * Pages through a product's gallery images in a pager that appears endless: getCount reports
 * Integer.MAX_VALUE for a non-empty list, and newView maps each page back to an image by taking
 * the position modulo the list size. Tapping an image opens the full-screen image activity at that
 * index, passing the whole list along.
 */
package com.zaltanex.app.productdetail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.adapter.AbstractViewPagerAdapter;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.productdetail.bean.GoodsgalleryBean;

import java.io.Serializable;
import java.util.List;

/**
 * @des 产品详情大图中间页适配器
 */

public class ProductDetaiImageAdapter extends AbstractViewPagerAdapter<GoodsgalleryBean> {

    /**
     * Only the two-argument constructor sets this; newView needs it for the ImageView, image
     * loading and the activity transition.
     */
    private Activity mContext;

    public ProductDetaiImageAdapter(List<GoodsgalleryBean> list) {
        super(list);
    }

    public ProductDetaiImageAdapter(Activity mContext, List<GoodsgalleryBean> list) {
        super(list);
        this.mContext = mContext;
    }

    @Override
    public View newView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // For three images, page 7 uses index 7 % 3 = 1.
        String url ="https://album.example/"+ mData.get(position % mData.size()).img_url;
        GlideHelper.setImageViewTransformationUrl(mContext, url, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The wrapped index, not the huge pager position, is sent alongside the list
                // passed as data.
                intent.putExtra("position",position % mData.size());
                intent.putExtra("data", (Serializable) mData);
                IntentManager.jumpToProductDetailImageActivity(mContext,intent);
                mContext.overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });
        return imageView;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 pages, which also keeps newView from computing a modulo by zero.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
