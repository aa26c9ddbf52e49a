/*
 * Stand-in for the XPopup library's impl.PartShadowPopupView (not served by any registry reached
 * here): a popup that covers only what lies under the view it is shown at, the content across the
 * whole width at its top and the dimmed layer below it.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup parent, View anchor) {
        if (anchor != null) {
            int[] at = new int[2];
            int[] base = new int[2];
            anchor.getLocationInWindow(at);
            parent.getLocationInWindow(base);
            ((FrameLayout.LayoutParams) getLayoutParams()).topMargin = at[1] - base[1] + anchor.getHeight();
            requestLayout();
        }
        contentHolder.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
