/*
 * Builds its row in code: a title that takes the spare width and a fixed "more" label. It shows
 * one title at a time from its own copy of the list. startScroll posts a runnable that advances
 * the index, wrapping around, and reposts itself every INTERVAL ms, and stopScroll removes it.
 * setList shows the first title but doesn't start or stop scrolling.
 */
package com.zaltanex.app.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.home.bean.HomeArticleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's article ticker: it shows one article title at a time and moves to the next
 * every three seconds while scrolling runs; the "more" label opens the article list.
 */
public class ScrollBanner extends LinearLayout {
    static final long INTERVAL = 3000;
    private final TextView tvTitle;
    private final TextView tvMore;
    private final List<HomeArticleBean.DataBean> list = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // If the list was emptied after scrolling started, the runnable stops without
            // reposting.
            if (list.isEmpty()) return;
            // With three titles, the index goes 0, 1, 2, 0 and so on.
            index = (index + 1) % list.size();
            show();
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollBanner(Context context) {
        this(context, null);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        // Zero width with weight 1 gives the title all the space the label leaves, so long titles
        // end in an ellipsis.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvMore = new TextView(context);
        tvMore.setText("更多");
        tvMore.setTextColor(Color.parseColor("#999999"));
        addView(tvMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMoreOnClickListener(OnClickListener listener) {
        tvMore.setOnClickListener(listener);
    }

    public void setList(List<HomeArticleBean.DataBean> data) {
        list.clear();
        if (data != null) list.addAll(data);
        index = 0;
        show();
    }

    public void startScroll() {
        // Removing first keeps repeated calls from queuing two runnables that would advance twice
        // as fast.
        removeCallbacks(next);
        // With one title or none there is nothing to rotate, so nothing is posted.
        if (list.size() > 1) postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        removeCallbacks(next);
    }

    private void show() {
        tvTitle.setText(list.isEmpty() ? "" : list.get(index).title);
    }
}
