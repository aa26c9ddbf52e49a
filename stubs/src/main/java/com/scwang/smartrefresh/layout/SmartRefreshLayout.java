/*
 * Stand-in for the SmartRefreshLayout library's SmartRefreshLayout (not served by any registry
 * reached here). The app only binds it as the container of a list and sets no listener on it, so
 * it is a plain FrameLayout that holds its content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
