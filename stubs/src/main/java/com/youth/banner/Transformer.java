/*
 * Stand-in for the Banner library's (1.4 API) Transformer (not served by any registry reached
 * here): the page animations a banner can be given, as ViewPager page transformer classes.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /** The page that leaves to the left slides; the one coming from the right rises from behind, growing and fading in. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float SMALLEST = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            if (position <= 0f || position >= 1f) {
                page.setAlpha(position < -1f || position > 1f ? 0f : 1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
                return;
            }
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = SMALLEST + (1f - SMALLEST) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
