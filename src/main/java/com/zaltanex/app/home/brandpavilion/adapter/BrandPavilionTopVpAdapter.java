/*
 * Supplies images to a ViewPager, one per HomeMainItemBean, loaded through GlideHelper from a
 * fixed host plus the bean's ad_code. With more than one item the page count is Integer.MAX_VALUE
 * and positions wrap by modulo, so the items cycle. With zero or one item the count equals the
 * list size and nothing repeats.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.util.ArrayList;
import java.util.List;

public class BrandPavilionTopVpAdapter extends PagerAdapter {
    private Context context;
    private List<HomeMainItemBean> list;

    /**
     * A null list becomes empty, so getCount and the modulo lookup stay defined.
     */
    public BrandPavilionTopVpAdapter(Context context, List<HomeMainItemBean> list) {
        this.context = context;
        this.list = list;
        if (list == null){
            this.list = new ArrayList<>();
        }
    }

    public BrandPavilionTopVpAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // With 3 items the count is Integer.MAX_VALUE, and position 7 shows item 7 % 3 = 1. With 1
        // item there is a single page.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The cast holds only while the layout's root element is a RoundCornerImageView.
        RoundCornerImageView iv_ = (RoundCornerImageView) LayoutInflater.from(context).inflate(R.layout.layout_brand_pavilion_topvp,null);
        // With an empty list the view is returned without being added to the container. getCount
        // is 0 in that case.
        if (list.size() ==0){
            return iv_;
        }
        iv_.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideHelper.showImageView(context,"https://ossalbum.example/"+ list.get(position%list.size()).ad_code,iv_);
        container.addView(iv_);
        return iv_;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added.
        container.removeView((View) object);
    }
}
