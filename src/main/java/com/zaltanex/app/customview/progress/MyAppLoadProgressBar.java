package com.zaltanex.app.customview.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal bar of the app download dialog; its progress is a percentage (0 to 100).
 */
public class MyAppLoadProgressBar extends ProgressBar {
    public MyAppLoadProgressBar(Context context) {
        this(context, null);
    }

    public MyAppLoadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
