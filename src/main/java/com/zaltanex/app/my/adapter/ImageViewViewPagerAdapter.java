package com.zaltanex.app.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaltanex.app.base.adapter.AbstractViewPagerAdapter;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;

import java.util.List;

/**
 * One full page a picture of the list: a web address where the bean says so, else a local path.
 */
public class ImageViewViewPagerAdapter extends AbstractViewPagerAdapter<ImageFolderBean> {
    private Context context;

    public ImageViewViewPagerAdapter(Context context, List<ImageFolderBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View newView(int position) {
        ImageView imageView = new ImageView(context);
        ImageFolderBean bean = mData.get(position);
        if (bean.isHttpPath) {
            GlideHelper.showImageView(context, bean.path, imageView);
        } else {
            GlideHelper.setImageViewPath(context, bean.path, imageView);
        }
        return imageView;
    }
}
