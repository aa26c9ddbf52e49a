/*
 * Makes neighbouring ViewPager pages grow toward the centre and slide inward. Scale runs from 0.75
 * at position ±1 to 2.0 at position 0, and each page is shifted by two thirds of its width against
 * its offset.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v4.view.ViewPager;
import android.view.View;

public class HeadViewPagerTransformer implements ViewPager.PageTransformer{
    private static final float MIN_SCALE = 0.75f;
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Pages more than one width to the left are hidden. For position -0.5, the next branch
        // gives a scale of 0.75 + 0.5 × 1.25 = 1.375 and a shift of +width/3.
        if(position < -1){
            page.setAlpha(0);
        }else if (position <= 0) { // [-1,0]
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setTranslationX(pageWidth * -0.6666667f * position);
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * 1.25f;
            page.setScaleX(scaleFactor);//具体宽度的缩放比例
            page.setScaleY(scaleFactor);
        }else if(  position <= 1){ // (0,1]
            page.setAlpha(1);
            page.setTranslationX(pageWidth * -0.6666667f * position);
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * 1.25f;
            page.setScaleX(scaleFactor);//具体宽度的缩放比例
            page.setScaleY(scaleFactor);
        }
    }
}
