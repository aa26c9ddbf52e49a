package com.zaltanex.app.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager of cards: the pages beside the current one show at its edges (the padding of the
 * layout is not clipped).
 */
public class CardPageViewPager extends ViewPager {
    public CardPageViewPager(Context context) {
        this(context, null);
    }

    public CardPageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }
}
