package com.zaltanex.app.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The app's pop-up: a builder names the layout, size, animation and background, build inflates
 * the layout into a PopupWindow and hands it to the ViewClickListener (getChildView) to wire its
 * views, and showAs... places it. One pop-up is open at a time; the static dismiss closes it.
 * With setBackgroundDarkEnable(true) the activity behind is dimmed to the background alpha while
 * the pop-up is open.
 */
public class CommonPopWindow {
    private static Builder mBuilder;
    private static PopupWindow mPopupWindow;

    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int layoutResId);
    }

    private final Context context;
    private final float backgroundAlpha;

    private CommonPopWindow(Context context, boolean backgroundDarkEnable, float backgroundAlpha) {
        this.context = context;
        this.backgroundAlpha = backgroundDarkEnable ? backgroundAlpha : 1f;
    }

    public static Builder newBuilder() {
        mBuilder = new Builder();
        return mBuilder;
    }

    /** Drops the last builder, so a finished screen is not held through its listener. */
    public static void setEmptyBuilder() {
        mBuilder = null;
    }

    public static boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public static void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /** At the bottom of the anchor's window. */
    public CommonPopWindow showAsBottom(View anchor) {
        return showAt(anchor, Gravity.BOTTOM);
    }

    /** Against the right edge of the anchor's window. */
    public CommonPopWindow showAsRight(View anchor) {
        return showAt(anchor, Gravity.RIGHT);
    }

    /** Against the left edge of the anchor's window. */
    public CommonPopWindow showAsLeft(View anchor) {
        return showAt(anchor, Gravity.LEFT);
    }

    /** Right under the anchor, as a drop-down. */
    public CommonPopWindow showAsUp(View anchor) {
        if (mPopupWindow != null) {
            dim();
            mPopupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    private CommonPopWindow showAt(View anchor, int gravity) {
        if (mPopupWindow != null) {
            dim();
            mPopupWindow.showAtLocation(anchor, gravity, 0, 0);
        }
        return this;
    }

    private void dim() {
        setWindowAlpha(backgroundAlpha);
    }

    private void setWindowAlpha(float alpha) {
        if (!(context instanceof Activity)) return;
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public static class Builder {
        private int layoutResId;
        private int animationStyle = -1;
        private Drawable backgroundDrawable;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean backgroundDarkEnable;
        private float backgroundAlpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean backgroundDarkEnable) {
            this.backgroundDarkEnable = backgroundDarkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public CommonPopWindow build(Context context) {
            mBuilder = this;
            dismiss();
            final CommonPopWindow window = new CommonPopWindow(context, backgroundDarkEnable, backgroundAlpha);
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            PopupWindow popupWindow = new PopupWindow(view, width, height, true);
            popupWindow.setOutsideTouchable(true);
            if (backgroundDrawable != null) popupWindow.setBackgroundDrawable(backgroundDrawable);
            if (animationStyle != -1) popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    window.setWindowAlpha(1f);
                }
            });
            mPopupWindow = popupWindow;
            if (listener != null) listener.getChildView(popupWindow, view, layoutResId);
            return window;
        }
    }
}
