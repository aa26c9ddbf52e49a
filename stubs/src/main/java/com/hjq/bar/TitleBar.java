/*
 * Stand-in for the TitleBar library's TitleBar (not served by any registry reached here). The app
 * only binds it and hands it to ImmersionBar to sit below the status bar, so it is a plain
 * FrameLayout that holds what its layout puts in it.
 */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
