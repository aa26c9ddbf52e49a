/*
 * A NestedScrollView with no behaviour of its own. Each of its three constructors passes its
 * arguments straight to the matching superclass constructor, so it scrolls exactly as a plain
 * NestedScrollView does.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The scrolling frame of the home index layout.
 */
public class AnimationNestedScrollView extends NestedScrollView {

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
