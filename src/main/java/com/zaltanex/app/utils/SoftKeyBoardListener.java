/*
 * setListener builds an instance on the activity's decor view and sets its listener. The instance
 * stays reachable through the global layout listener it registers. On each layout pass it compares
 * the visible frame height with the last recorded one and reports large differences.
 */
package com.zaltanex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the height of the window's visible part:
 * a drop of more than 200 pixels means the keyboard has opened.
 */
public class SoftKeyBoardListener {

    private static final int THRESHOLD = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the starting height and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight || listener == null) {
                    return;
                }
                // From 1800 to 1000 visible pixels, the drop of 800 exceeds 200, so
                // keyBoardShow(800) is called and 1000 becomes the new base. A change of 200 or
                // less keeps the old base.
                if (rootViewVisibleHeight - visibleHeight > THRESHOLD) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > THRESHOLD) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Context context, OnSoftKeyBoardChangeListener listener) {
        // The Context must be an Activity, or the cast throws ClassCastException.
        new SoftKeyBoardListener((Activity) context).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
