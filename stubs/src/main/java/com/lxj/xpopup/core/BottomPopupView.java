/*
 * Stand-in for the XPopup library's core.BottomPopupView (not served by any registry reached
 * here): a popup whose content fills the width at the bottom of the screen, at least as high as
 * the popup's getMinimumHeight().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup parent, View anchor) {
        contentHolder.setMinimumHeight(getMinimumHeight());
        contentHolder.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
