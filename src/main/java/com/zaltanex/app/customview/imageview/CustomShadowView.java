/*
 * Sets a 4 dp elevation on API 21 and later, converted to pixels with the screen density. Below
 * API 21 the constructor leaves the view as a plain ImageView.
 */
package com.zaltanex.app.customview.imageview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that casts a shadow under its picture.
 */
public class CustomShadowView extends ImageView {
    public CustomShadowView(Context context) {
        this(context, null);
    }

    public CustomShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(4 * getResources().getDisplayMetrics().density);
        }
    }
}
