/*
 * Shows one rounded ad image per page, and a tap hands the bean at position modulo list size to
 * DataJumpProcess.homeJumpType. Each time the pager begins an update, startUpdate checks the
 * current item and moves it without animation when it sits at an end: from 0 to the first-item
 * position near the middle, and from the last index to the last-item position.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping image pager. The count is Integer.MAX_VALUE, or 0 for an empty list, and positions map
 * by position % list.size(). startUpdate keeps the pager away from both ends.
 */
public class HomeContentVPImageAdapter extends PagerAdapter {
    private Context context;
    private List<HomeMainItemBean> list;
    private double width;

    public HomeContentVPImageAdapter(Context context, List<HomeMainItemBean> list) {
        this.context = context;
        this.list = list;
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    public HomeContentVPImageAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }





    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_content_vp_image,
                container, false);
        // position is final, so the click listener maps the same index the image was loaded for.
        final RoundCornerImageView iv = (RoundCornerImageView) view.findViewById(R.id.iv_);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideHelper.showImageView(context,
                "https://ossalbum.example/" + list.get(position % list.size()).ad_code,
                iv);
        container.addView(view);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataJumpProcess.homeJumpType(context,list.get(position % list.size()));
            }
        });

        return view;
    }
    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        ViewPager viewPager = (ViewPager) container;
        int position = viewPager.getCurrentItem();
        // With 3 items, position 0 is moved to 1073741823, which is item 0. An empty list skips
        // this step.
        if (getRealCount() == 0) {
            return;
        }
        if (position == 0) {
            position = getFirstItemPosition();
        } else if (position == getCount() - 1) {
            position = getLastItemPosition();
        }
        viewPager.setCurrentItem(position, false);
    }
    private int getRealCount() {
        return list.size();
    }

    private int getFirstItemPosition() {
        // Dividing by the count twice and multiplying back gives the largest multiple of the count
        // not above half of Integer.MAX_VALUE, so the page there shows item 0.
        return (Integer.MAX_VALUE / getRealCount() / 2) * getRealCount();
    }
    private int getLastItemPosition() {
        // One below the first-item position, so it maps to the last item: with 3 items it returns
        // 1073741822, and 1073741822 % 3 is 2.
        return (Integer.MAX_VALUE / getRealCount() / 2) * getRealCount() - 1;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {

        // POSITION_NONE tells ViewPager that every page is stale, so notifyDataSetChanged rebuilds
        // all pages instead of keeping old views.
        return POSITION_NONE;
    }


}
