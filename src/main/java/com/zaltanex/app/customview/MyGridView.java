package com.zaltanex.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The grid that shows all its rows inside a scrolling parent; the layouts and screens name it
 * MyGridView, and it is the same view as CustomGridView.
 */
public class MyGridView extends CustomGridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
