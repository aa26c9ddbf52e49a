/*
 * Stand-in for the tkrefreshlayout library's TwinklingRefreshLayout (not served by any registry
 * reached here), written from the app's calls on Android's own FrameLayout. It holds one content
 * view (the child its layout gives it). Pulled down while the content is at its top, it shows its
 * header and, released past the header's height, calls the listener's onRefresh until
 * finishRefreshing(); pulled up while the content is at its end (or, with auto load more, once the
 * content is scrolled to its end), it shows its bottom view and calls onLoadMore until
 * finishLoadmore().
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final float DEFAULT_MAX_HEAD_DP = 120f;
    private static final float REFRESH_HEIGHT_DP = 60f;
    private static final float BOTTOM_HEIGHT_DP = 48f;
    private static final float DRAG_RATE = 0.5f;

    private SinaRefreshView headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private float maxHeadHeight;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private float downY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int pulling;
    private float offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View content = getContentView();
                    if (autoLoadMore && content != null && canScroll(content, -1) && !canScroll(content, 1)) {
                        startLoadMore();
                    }
                }
            };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxHeadHeight = dp(DEFAULT_MAX_HEAD_DP);
    }

    public void setHeaderView(SinaRefreshView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomView(LoadingView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        bottom.setVisibility(GONE);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** The farthest the content can be pulled, in dp. */
    public void setMaxHeadHeight(float heightDp) {
        maxHeadHeight = dp(heightDp);
    }

    /** Shows the header as refreshing and calls onRefresh, as a pull and release would. */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (enableRefresh && !refreshing && !loadingMore) {
                    beginRefresh();
                }
            }
        });
    }

    /** Ends a refresh: the header goes and the content moves back. */
    public void finishRefreshing() {
        refreshing = false;
        reset();
    }

    /** Ends a load more: the bottom view goes and the content moves back. */
    public void finishLoadmore() {
        loadingMore = false;
        reset();
    }

    /** Drops a pull or refresh under way without calling the listener. */
    public void onRefreshCanceled() {
        refreshing = false;
        reset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                return decidePull(ev.getY() - downY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == 0 && !decidePull(dy)) {
                    return true;
                }
                pull(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean decidePull(float dy) {
        if (refreshing || loadingMore) {
            return false;
        }
        View content = getContentView();
        if (dy > touchSlop && enableRefresh && (content == null || !canScroll(content, -1))) {
            pulling = 1;
        } else if (dy < -touchSlop && enableLoadmore && (content == null || !canScroll(content, 1))) {
            pulling = -1;
        }
        if (pulling != 0) {
            downY += pulling * touchSlop;
        }
        return pulling != 0;
    }

    private void pull(float dy) {
        offset = Math.max(0f, Math.min(Math.abs(dy) * DRAG_RATE, maxPull(pulling)));
        if (pulling * dy < 0) {
            offset = 0f;
        }
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(pulling * offset);
        }
        if (pulling > 0 && headerView != null) {
            headerView.setVisibility(VISIBLE);
            headerView.onPulling(offset / releaseHeight(1));
        } else if (pulling < 0 && bottomView != null) {
            bottomView.setVisibility(VISIBLE);
        }
    }

    private void release() {
        int direction = pulling;
        pulling = 0;
        if (direction != 0 && offset > 0f && offset >= releaseHeight(direction)) {
            if (direction > 0) {
                beginRefresh();
            } else {
                startLoadMore();
            }
        } else if (!refreshing && !loadingMore) {
            reset();
        }
        offset = 0f;
    }

    private void beginRefresh() {
        refreshing = true;
        View content = getContentView();
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
            headerView.onRefreshing();
            if (content != null) {
                content.setTranslationY(releaseHeight(1));
            }
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        View content = getContentView();
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
            if (content != null) {
                content.setTranslationY(-dp(BOTTOM_HEIGHT_DP));
            }
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private void reset() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(0f);
        }
        if (headerView != null) {
            headerView.reset();
            headerView.setVisibility(GONE);
        }
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    /** The farthest the content goes when pulled down (1) or up (-1). */
    private float maxPull(int direction) {
        return direction > 0 ? maxHeadHeight : dp(REFRESH_HEIGHT_DP);
    }

    /** The pull at which a release refreshes or loads more: the header's height, or less where the pull is capped lower. */
    private float releaseHeight(int direction) {
        return Math.min(dp(REFRESH_HEIGHT_DP), maxPull(direction));
    }

    /** The content: the first child that is neither header nor bottom view. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    /** Whether the view, or a shown view inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
