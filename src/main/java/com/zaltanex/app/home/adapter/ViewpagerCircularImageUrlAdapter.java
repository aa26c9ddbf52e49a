/*
 * Supplies a ViewPager with ad banner images that wrap around: with two or more items the page
 * count is reported as Integer.MAX_VALUE and each page index is folded back into the list with a
 * modulo. Each page is a new center-cropped ImageView loaded from the fixed host plus the item's
 * ad_code, and tapping it passes that item to DataJumpProcess.homeJumpType. The ImageView itself
 * serves as the page key.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description  : 无限滚动 图片 网络资源 适配器.</p>
 */

public class ViewpagerCircularImageUrlAdapter extends PagerAdapter {
    private List<HomeMainItemBean> list;
    private Context context;
    private int roundedSize;

    public ViewpagerCircularImageUrlAdapter(Context context, List<HomeMainItemBean> list, int roundedSize) {
        this.context = context;
        this.list = list;
        // A null list is replaced by an empty one, so getCount and instantiateItem never see null.
        if (list == null) {
            this.list = new ArrayList<>();
        }
        this.roundedSize = roundedSize;
    }

    public ViewpagerCircularImageUrlAdapter(Context context, int roundedSize) {
        this.context = context;
        this.list = new ArrayList<>();
        this.roundedSize = roundedSize;
    }

    @Override
    public int getCount() {
        // With one item no wrapping is offered, so the count is 1; with zero items it is 0.
        return list.size() > 1 ? Integer.MAX_VALUE : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view = new ImageView(context);
        if (this.list.size() == 0) {
            return view;
        }
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // With 3 ads, for example, page 7 shows item 7 % 3 = 1.
        GlideHelper.showImageView(context, "https://oss.example/" + list.get(position % list.size()).ad_code, view);

        GlideHelper.showImageView(context, "https://oss.example/" + list.get(position % list.size()).ad_code, view);

        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
