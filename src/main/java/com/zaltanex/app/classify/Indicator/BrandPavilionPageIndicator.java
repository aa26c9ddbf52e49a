/*
 * Builds page markers for a ViewPager. The constructor adds one ImageView per page to the given
 * LinearLayout and keeps them in page order. onPageSelected then repaints them so only the current
 * page's view carries the selected drawable. It takes effect only once the object is registered as
 * the pager's page-change listener, and the two scroll callbacks do nothing.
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

public class BrandPavilionPageIndicator implements ViewPager.OnPageChangeListener {

    private int mPageCount;

    private List<ImageView> mImgList;

    private int img_select, img_unSelect;

    public BrandPavilionPageIndicator(Context context, LinearLayout linearLayout, int pageCount) {
        mPageCount = pageCount;

        mImgList = new ArrayList<>();
        img_select = R.drawable.shape_oval_red;
        // Resource id 0 makes setBackgroundResource remove the background, so unselected markers
        // show no drawable at all.
        img_unSelect = 0;

        for (int i = 0; i < mPageCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The outer markers get 16 px on their inner side and inner markers get 10 px on each
            // side. With three pages both gaps are 26 px (16+10); with two pages the single gap is
            // 32 px.
            if (i == 0) {
                params.leftMargin = 0;
                params.rightMargin = 16;
            } else {
                if (i < mPageCount - 1) {
                    params.leftMargin = 10;
                    params.rightMargin = 10;
                } else {
                    params.leftMargin = 16;
                    params.rightMargin = 0;
                }
            }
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
