/*
 * Builds page markers for a ViewPager: one ImageView per page, 10 px apart on each side, appended
 * to the given LinearLayout in page order. Once the object is registered as the pager's
 * page-change listener, onPageSelected puts the selected drawable on the marker for the current
 * page and the unselected drawable on the rest. The scroll callbacks do nothing.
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
public class ProductDetailPageIndicator implements ViewPager.OnPageChangeListener {

    private int mPageCount;

    private List<ImageView> mImgList;

    private int img_select, img_unSelect;

    public ProductDetailPageIndicator(Context context, LinearLayout linearLayout, int pageCount) {
        mPageCount = pageCount;

        mImgList = new ArrayList<>();
        img_select = R.drawable.shape_oval_008dce;
        img_unSelect = R.drawable.shape_oval_9;

        for (int i = 0; i < mPageCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;

            // The first page is taken to be showing when the indicator is built.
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
            // Positions wrap through the modulo: 5 pages and position 12 select marker 2.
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
