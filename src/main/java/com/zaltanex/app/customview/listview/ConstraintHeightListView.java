/*
 * Caps the list's height. Once a positive maximum is set, every measure pass replaces the parent's
 * height spec, even an exact one, with AT_MOST that maximum, so the list grows with its rows but
 * no taller. A maximum of zero or less leaves the parent's spec untouched.
 */
package com.zaltanex.app.customview.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose height follows its rows up to a maximum height (setmMaxHeight), then scrolls.
 */
public class ConstraintHeightListView extends ListView {
    private int mMaxHeight;

    public ConstraintHeightListView(Context context) {
        super(context);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmMaxHeight(long maxHeight) {
        mMaxHeight = (int) maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
