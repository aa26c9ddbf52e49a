/*
 * Stand-in for the tkrefreshlayout library's header.SinaRefreshView (not served by any registry
 * reached here): the header that TwinklingRefreshLayout shows while it is pulled down: an arrow and
 * a line of text that tells whether a release refreshes, and that the refresh runs.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {

    static final String PULL_TEXT = "下拉刷新";
    static final String RELEASE_TEXT = "释放刷新";
    static final String REFRESHING_TEXT = "正在刷新...";

    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView text;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        arrow = new ImageView(context);
        addView(arrow, new LayoutParams(size, size));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        text = new TextView(context);
        text.setPadding(size / 2, size / 2, 0, size / 2);
        text.setText(PULL_TEXT);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setArrowResource(int resId) {
        arrow.setImageResource(resId);
    }

    /** Pulled to the given part of the height at which a release refreshes (1 or more: release refreshes). */
    public void onPulling(float fraction) {
        arrow.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
        arrow.setRotation(fraction >= 1f ? 180f : 0f);
        text.setText(fraction >= 1f ? RELEASE_TEXT : PULL_TEXT);
    }

    public void onRefreshing() {
        arrow.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
        text.setText(REFRESHING_TEXT);
    }

    public void reset() {
        onPulling(0f);
    }
}
