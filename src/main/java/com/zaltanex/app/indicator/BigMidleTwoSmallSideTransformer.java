package com.zaltanex.app.indicator;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The middle page full size, the pages on both sides smaller, growing as they move to the middle.
 */
public class BigMidleTwoSmallSideTransformer implements ViewPager.PageTransformer {

    private static final float SIDE_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - SIDE_SCALE) * distance;
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
