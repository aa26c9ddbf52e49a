package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager behind the video list of VideoListFragment (vvp_back_play); the fragment binds it and
 * sets no adapter on it.
 */
public class VerticalViewPager2 extends ViewPager {

    public VerticalViewPager2(Context context) {
        super(context);
    }

    public VerticalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
