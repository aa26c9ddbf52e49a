/*
 * Sizes itself to one registered page. onMeasure measures the page chosen by resetHeight with
 * unbounded height and forces that height on the pager, so an outer scroll container can scroll
 * all of it. An unregistered position falls back to ViewPager's normal measuring. With swiping
 * off, both touch methods return false, so the pager neither intercepts nor consumes gestures.
 */
package com.zaltanex.app.customview.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a ScrollView: each page registers its root view (setObjectForPosition),
 * and resetHeight(position) makes the pager as tall as that page's content, so the outer
 * ScrollView scrolls the whole page. Swiping can be turned off (setScrollble(false)).
 */
public class ViewPagerForScrollView extends ViewPager {
    /**
     * Keyed by page position; registering again at the same position replaces the view.
     */
    private final Map<Integer, View> objects = new HashMap<>();
    /**
     * Starts at 0, so page 0's view sizes the pager until resetHeight is called.
     */
    private int current;
    private boolean scrollble = true;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        objects.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = objects.get(current);
        if (page != null) {
            // An UNSPECIFIED height lets the page report its full content height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            ViewGroup.LayoutParams params = getLayoutParams();
            // The height is also stored in the layout params, except when the page measures 0.
            if (params != null && height > 0 && params.height != height) {
                params.height = height;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }
}
