package com.zaltanex.app.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid that grows to show all its rows, for use inside a scrolling parent.
 */
public class ExpandableGridView extends CustomGridView {
    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
