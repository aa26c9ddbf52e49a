/*
 * Pager adapter for an image carousel. Each page is a new center-cropped ImageView that loads an
 * entry's ad_code from the CDN base through GlideHelper. With two or more entries, the count is
 * reported as Integer.MAX_VALUE. A page position is then mapped to an entry by modulo, so swiping
 * wraps around the list.
 */
package com.zaltanex.app.servicearea.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.servicearea.bean.ServiceAreaAdItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaVpImageUrlAdapter extends PagerAdapter {
    private Context context;
    private List<ServiceAreaAdItemBean> list;

    /**
     * A null list is replaced with an empty one, so getCount and instantiateItem can call
     * list.size() directly.
     */
    public ServiceAreaVpImageUrlAdapter(Context context ,List<ServiceAreaAdItemBean> lists){
        this.context = context;
        this.list = lists;

        if(list ==null){
            this.list = new ArrayList<>();
        }
    }

    public ServiceAreaVpImageUrlAdapter(Context context){
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // more than one image: page endlessly
        return list.size()>1?Integer.MAX_VALUE:list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // With no entries, the ImageView is returned without being added to the container.
        if(list.size() == 0){
            return imageView;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // For example, with 3 entries, position 7 shows entry 7 % 3 = 1.
        GlideHelper.showImageView(this.context, "https://cdn.example/" + "" + list.get(position % list.size()).ad_code, imageView);
        container.addView(imageView);
        return imageView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page's ImageView, which was added in instantiateItem.
        container.removeView((View)object);
    }
}
