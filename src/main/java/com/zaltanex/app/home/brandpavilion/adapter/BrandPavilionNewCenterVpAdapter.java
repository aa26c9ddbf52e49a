/*
 * Feeds a ViewPager with images that repeat without end. Each page shows the list item at position
 * modulo the list size, loaded through GlideHelper from a fixed host plus the item's ad_code, and
 * a tap hands that same item to DataJumpProcess.homeJumpType. Each page is a third of the pager's
 * width. Before each update, startUpdate moves the pager off either end of the huge page range to
 * a multiple of the item count near the middle, so the user can swipe both ways.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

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

public class BrandPavilionNewCenterVpAdapter extends PagerAdapter {
    private Context context;
    private List<HomeMainItemBean> list;
    private double width;

    /**
     * A null list is swapped for an empty one, so getRealCount and the modulo lookups below never
     * touch null.
     */
    public BrandPavilionNewCenterVpAdapter(Context context, List<HomeMainItemBean> list) {
        this.context = context;
        this.list = list;
        if (list == null){
            this.list = new ArrayList<>();
        }
    }

    public BrandPavilionNewCenterVpAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The page count is effectively endless. Real items repeat via position % list.size(), so
        // an empty list gives no pages.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so identity is the whole match.
        return arg0 == arg1;
    }

    /**
     * 取余实现子布局重复出现
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_content_vp_image, container, false);
        RoundCornerImageView iv_ = view.findViewById(R.id.iv_);
        iv_.setScaleType(ImageView.ScaleType.FIT_XY);
        // With 4 items, position 10 shows item 10 % 4 = 2.
        GlideHelper.showImageView(context,"https://ossalbum.example/"+ list.get(position%list.size()).ad_code,iv_);
        container.addView(view);
        iv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final, so a tap opens the same item the page shows.
                DataJumpProcess.homeJumpType(context,list.get(position%list.size()));
            }
        });
        return view;
    }

    @Override
    public float getPageWidth(int position) {
        // A width of one third puts three pages on screen at once.
        return (float) 0.333333;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
        if (getRealCount() == 0) {
            return;
        }
        //设定index到中间位置，实现无限滑动
        ViewPager viewPager = (ViewPager) container;
        int index = viewPager.getCurrentItem();
        // Only index 0 or the last index is moved. Any other index is kept, so the jump to the
        // middle happens on the first update and not on later ones.
        if (index == 0) {
            index = getFirstItemPosition();
        } else if (index == getCount() - 1) {
            index = getLastItemPosition();
        }
        try {
            // Passing false applies the jump without a scroll animation.
            viewPager.setCurrentItem(index, false);
        } catch (Exception e) {

        }
    }


    private int getFirstItemPosition() {
        // With 4 items: 2147483647 / 4 = 536870911, / 2 = 268435455, * 4 = 1073741820. That index
        // is divisible by 4, so the pager lands near the middle on item 0.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount();
    }

    //获得最后一张图片位置
    private int getLastItemPosition() {
        // With 4 items this gives 1073741819, and 1073741819 % 4 = 3, the last item.
        return Integer.MAX_VALUE / getRealCount() / 2 * getRealCount() - 1;
    }

    /**
     * getFirstItemPosition and getLastItemPosition divide by this value, and they are reached only
     * after startUpdate has returned early on zero.
     */
    private int getRealCount() {
        return list.size();
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added to the container.
        container.removeView((View) object);
    }
}
