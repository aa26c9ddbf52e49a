/*
 * Stand-in for the XPopup library's core.AttachPopupView (not served by any registry reached
 * here): a popup whose content hangs just under the view it is shown at, starting at that view's
 * left edge (at the top left where it has none).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup parent, View anchor) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (anchor != null) {
            int[] at = new int[2];
            int[] base = new int[2];
            anchor.getLocationInWindow(at);
            parent.getLocationInWindow(base);
            params.leftMargin = at[0] - base[0];
            params.topMargin = at[1] - base[1] + anchor.getHeight();
        }
        contentHolder.setLayoutParams(params);
    }
}
