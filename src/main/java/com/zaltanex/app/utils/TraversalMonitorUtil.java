package com.zaltanex.app.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives one click listener to every view under a root that is not a layout.
 */
public class TraversalMonitorUtil {

    public static void listenExceptLayout(View view, View.OnClickListener listener) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listenExceptLayout(group.getChildAt(i), listener);
            }
        } else if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
