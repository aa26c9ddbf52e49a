/*
 * The constructor sets the indicator's width from indicatorWidthDp and centres it under tab 0.
 * startAnimation then animates translationX over 300 ms, from wherever the indicator is now to the
 * centre of the chosen tab.
 */
package com.zaltanex.app.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Slides a tab indicator image under the chosen one of tabCount equal tabs across the screen.
 */
public class ImageViewAnimationHelper {

    private final ImageView indicator;
    private final int tabWidth;
    private final int indicatorWidth;

    public ImageViewAnimationHelper(Context context, ImageView indicator, int tabCount, int indicatorWidthDp) {
        this.indicator = indicator;
        this.tabWidth = DisplayUtil.getWindowWidth(context) / tabCount;
        this.indicatorWidth = DisplayUtil.dip2px(context, indicatorWidthDp);
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        if (params != null) {
            params.width = indicatorWidth;
            indicator.setLayoutParams(params);
        }
        indicator.setTranslationX(offset(0));
    }

    public void startAnimation(int index) {
        ObjectAnimator.ofFloat(indicator, "translationX", indicator.getTranslationX(), offset(index))
                .setDuration(300)
                .start();
    }

    private float offset(int index) {
        // The tab's start plus half the spare width centres the indicator. For example, a
        // 1080-pixel screen with 4 tabs gives 270-pixel tabs; a 90-pixel indicator under tab 2
        // sits at 540 + 90 = 630.
        return index * tabWidth + (tabWidth - indicatorWidth) / 2f;
    }
}
