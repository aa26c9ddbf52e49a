package com.zaltanex.app.customview.scrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each scroll step: the direction (UP when the content
 * moves up, the offset growing; DOWN when it moves back) and the new vertical offset.
 */
public class ObservableScrollView extends ScrollView {
    public static final int UP = 1;
    public static final int DOWN = 16;

    public interface ScrollListener {
        void scrollOritention(int oritention, int scrollY);
    }

    private ScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null && t != oldt) {
            scrollListener.scrollOritention(t > oldt ? UP : DOWN, t);
        }
    }
}
