/*
 * Each page's view comes from newView, is added to the container when created and removed when
 * destroyed, and the view itself serves as the page's key.
 */
package com.zaltanex.app.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A PagerAdapter over a list: subclasses make each page's view in newView.
 */
public abstract class AbstractViewPagerAdapter<T> extends PagerAdapter {

    protected List<T> mData;

    public AbstractViewPagerAdapter(List<T> data) {
        this.mData = data;
    }

    public abstract View newView(int position);

    @Override
    public int getCount() {
        // A null list gives no pages instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = newView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the view itself, so identity decides the match.
        return view == object;
    }
}
