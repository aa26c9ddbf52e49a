/*
 * Supplies image pages to a ViewPager from goods entries and makes the pager look endless. A
 * non-empty list reports a huge count, and each page shows the entry at its position modulo the
 * list size. startUpdate moves the pager from either end of that range back near the middle. Pages
 * are inflated on demand and removed in destroyItem. getItemPosition returns POSITION_NONE, so a
 * data-set change rebuilds every page.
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
import com.zaltanex.app.home.bean.IndexHistoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页中vp3商品图片适配器
 */
public class HomeNewContentVp3ImageAdapter extends PagerAdapter {

    private Context context;
    /**
     * Not read or written anywhere in this class.
     */
    private double width;
    private List<IndexHistoryListBean.DataBean.ListBean> list;

    /**
     * A null list becomes an empty one, so getCount and getRealCount can call methods on it
     * without a null check.
     */
    public HomeNewContentVp3ImageAdapter(Context context, List<IndexHistoryListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
        if (list == null) {
            this.list = new ArrayList<>();
        }
    }

    public HomeNewContentVp3ImageAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_home_content_vp_image, container, false);
        RoundCornerImageView details_image = (RoundCornerImageView) view.findViewById(R.id.iv_);
        details_image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The address is a fixed prefix plus goods_thumb. The modulo maps virtual page 7 over 3
        // entries to entry 1. This only runs when getCount is above 0, so the divisor is never
        // zero.
        GlideHelper.showImageView(context,"https://images.example/"+ list.get(position % list.size()).goods_thumb,
                details_image);
        details_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The page view is added to the container and also returned as the key that
        // isViewFromObject compares against.
        container.addView(view);
        return view;
    }


    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        ViewPager vp = (ViewPager) container;
        int currentItem = vp.getCurrentItem();
        // At either end of the virtual range, the pager jumps without animation to a position near
        // the middle. Both helpers divide by the real count, so an empty list skips this step.
        if (getRealCount() == 0) {
            return;
        }
        if (currentItem == 0) {
            currentItem = getFirstItemPosition();
        } else if (currentItem == getCount() - 1) {
            currentItem = getLastItemPosition();
        }
        vp.setCurrentItem(currentItem, false);
    }

    private int getFirstItemPosition() {
        // With 3 entries: 2147483647 / 3 = 715827882, / 2 = 357913941, × 3 = 1073741823. That is a
        // multiple of the count, so it maps to entry 0 near the middle of the range, which matches
        // what position 0 showed.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
    }

    private int getLastItemPosition() {
        // One below the first-item position, 1073741822 for 3 entries. This maps to the last
        // entry, index 2, near the middle of the range.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount() - 1;
    }

    private int getRealCount() {
        return list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The reported count is Integer.MAX_VALUE so the pager seems endless, or 0 when the list
        // is empty. Each virtual position is mapped back to a real item by position % list.size().
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // With POSITION_NONE the pager destroys and re-creates all current pages on
        // notifyDataSetChanged, so the new list data shows right away.
        return POSITION_NONE;
    }
}
