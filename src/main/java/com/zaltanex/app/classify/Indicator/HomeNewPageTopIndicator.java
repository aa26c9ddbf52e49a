/*
 * Builds page markers for a ViewPager: one ImageView per page, each with 10 px margins on both
 * sides, added in order to the given LinearLayout. The first marker starts selected. Once the
 * object is registered as the pager's page-change listener, onPageSelected gives the current
 * page's marker the selected drawable and every other marker the unselected one.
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
public class HomeNewPageTopIndicator implements ViewPager.OnPageChangeListener {

    private int mPageCount;

    private List<ImageView> mImgList;

    private int img_select, img_unSelect;

    public HomeNewPageTopIndicator(Context context, LinearLayout linearLayout, int pageCount) {
        mPageCount = pageCount;

        mImgList = new ArrayList<>();
        img_select = R.drawable.shape_oval_gray_four_s;
        img_unSelect = R.drawable.shape_oval_gray_four;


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
            // The modulo maps positions past the page count back onto a marker: with 4 pages,
            // position 6 selects marker 2. With zero pages the loop never runs, so nothing is
            // evaluated.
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
