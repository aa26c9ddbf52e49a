/*
 * Pager adapter over a fixed list of views built by the caller. It adds a page's view to the
 * container when the pager asks for that page and removes it when the page is destroyed. The view
 * itself serves as the page key, so isViewFromObject is an identity check.
 */
package com.zaltanex.app.servicearea.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaTitleViewPagerAdpter extends PagerAdapter {

    private List<View> viewList=new ArrayList<>();

    public ServiceAreaTitleViewPagerAdpter(List<View> needitem) {
        this.viewList =needitem;
    }

    @Override
    public int getCount() {
        return viewList!=null?viewList.size():0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0==arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position % size maps the position onto the list; since getCount equals the list size,
        // the result is the position itself. A view can have only one parent, so destroyItem must
        // remove it before the same page is added again.
        container.addView(viewList.get(position%viewList.size()));
        return viewList.get(position%viewList.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
