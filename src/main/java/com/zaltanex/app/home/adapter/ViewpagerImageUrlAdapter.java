/*
 * Supplies a ViewPager with wrapping ad banner pages, each a new ImageView stretched to fill the
 * page and loaded through GlideHelper.setImageViewRound. Lists of two or more items report
 * Integer.MAX_VALUE pages and map each page back with position modulo list size; tapping a page
 * passes its item to DataJumpProcess.homeJumpType.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description  : 无限滚动 图片 网络资源 适配器.</p>
 */

public class ViewpagerImageUrlAdapter extends PagerAdapter {
    private List<HomeMainItemBean> list;
    private Context context;

    public ViewpagerImageUrlAdapter(Context context, List<HomeMainItemBean> list) {
        this.context = context;
        this.list = list;
        // Null becomes an empty list, so later size checks never see null.
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    public ViewpagerImageUrlAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view = new ImageView(context);
        // With no items the view is returned without being added to the container.
        if (this.list.size() == 0) {
            return view;
        }
        view.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideHelper.setImageViewRound(context, "https://oss.example/" + list.get(position % list.size()).ad_code,
                view, R.drawable.no_image_adver);

        container.addView(view);
        //设置回调
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is taken at tap time, so with 4 items, page 10 opens item 10 % 4 = 2.
                DataJumpProcess.homeJumpType(context, list.get(position % list.size()));
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the exact view returned by instantiateItem, which isViewFromObject matches by
        // identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
