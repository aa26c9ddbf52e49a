/*
 * Shows or hides the soft keyboard for a given view through the input method service.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Desc 键盘处理的工具类
 */

public class KeyboardUtil {
    /**
     * 显示键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imManager != null) {
            // Focus is requested first because the keyboard is shown for the focused view.
            view.requestFocus();
            imManager.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imManager != null) {
            // Hiding goes by the window token, so the view needs to be attached to a window for a
            // token to exist.
            imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
