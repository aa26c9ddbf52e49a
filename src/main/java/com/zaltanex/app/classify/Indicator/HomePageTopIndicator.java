/*
 * Builds page markers for a ViewPager: the constructor adds one ImageView per page, spaced 10 px
 * on each side, to the given LinearLayout and marks the first as selected. After the object is
 * added as the pager's page-change listener, onPageSelected gives the current page's marker the
 * selected drawable and all others the unselected one. The scroll callbacks do nothing.
 */
package com.zaltanex.app.classify.Indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图片指示器
 */
public class HomePageTopIndicator implements ViewPager.OnPageChangeListener {

    private int mPageCount;

    private List<ImageView> mImgList;

    private int img_select, img_unSelect;

    public HomePageTopIndicator(Context context, LinearLayout linearLayout, int pageCount) {
        mPageCount = pageCount;

        mImgList = new ArrayList<>();
        img_select = R.drawable.shape_oval_gray_s;
        img_unSelect = R.drawable.shape_oval_gray;


        for (int i = 0; i < mPageCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;

            if (i == 0) {
                imageView.setBackgroundResource(img_select);
            } else {
                imageView.setBackgroundResource(img_unSelect);
            }

            // The layout is not cleared here, so building a second indicator on the same
            // LinearLayout appends another set of markers.
            linearLayout.addView(imageView, params);
            mImgList.add(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        for (int i = 0; i < mPageCount; i++) {
            // The modulo lets positions beyond the page count wrap: 3 pages and position 5 select
            // marker 2.
            if (position % mPageCount == i) {
                mImgList.get(i).setBackgroundResource(img_select);
            } else {
                mImgList.get(i).setBackgroundResource(img_unSelect);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
