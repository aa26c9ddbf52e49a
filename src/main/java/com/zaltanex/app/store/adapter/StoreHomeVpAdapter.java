/*
 * PagerAdapter for a banner of StoreHomeItemADSBean entries. Once it holds two or more items it
 * reports an effectively endless page count. Each page is a new CENTER_CROP ImageView that is
 * added to the container and removed in destroyItem, and the page object is the view itself. It
 * also reads the screen width and keeps an int array sized to the list, which is resized inside
 * getCount.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.store.bean.StoreHomeItemADSBean;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeVpAdapter extends PagerAdapter {

    private List<StoreHomeItemADSBean> list;
    private Context context;
    /**
     * One slot per list entry. getCount reallocates it, filled with zeros, whenever its length
     * differs from the list size.
     */
    private int[] imgheights;
    private int screenWidth;

    public StoreHomeVpAdapter(Context context, List<StoreHomeItemADSBean> list) {
        this.context = context;
        this.list = list;
        if (this.list == null) {
            this.list = new ArrayList<StoreHomeItemADSBean>();
        }
        // Screen width is read once, at construction.
        screenWidth = DisplayUtil.getWindowWidth(context);
    }

    public StoreHomeVpAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<StoreHomeItemADSBean>();
        screenWidth = DisplayUtil.getWindowWidth(context);

    }

    @Override
    public int getCount() {
        // Reallocation happens whenever the sizes differ, so any stored values are lost when the
        // list grows or shrinks. For example, 3 items and then 4 gives a new array of 4 zeros.
        if (imgheights == null || imgheights.length != list.size()) {
            imgheights = null;
            imgheights = new int[list.size()];
        }
        // Two or more items give Integer.MAX_VALUE pages for looping; 0 or 1 items return the true
        // count.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();//无限循环

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);

        // An empty list returns a view that is never added to the container.
        if (list.size() == 0) {
            return imageView;
        }

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        container.addView(imageView);


        return imageView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
