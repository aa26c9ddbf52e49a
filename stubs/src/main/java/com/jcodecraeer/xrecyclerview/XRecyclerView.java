/*
 * Stand-in for the XRecyclerView library's XRecyclerView (not served by any registry reached
 * here), on the support library's RecyclerView. It wraps the app's adapter between a header row
 * and a footer row. Dragged down at the top, the header opens; released past its height it shows
 * "refreshing" and calls LoadingListener.onRefresh() until refreshComplete(). Scrolled to the
 * footer, it shows "loading" and calls onLoadMore() until loadMoreComplete().
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;
    private static final float DRAG_RATE = 0.5f;

    private final RefreshHeader header;
    private final LoadingFooter footer;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;
    private Adapter wrapped;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = new RefreshHeader(context);
        footer = new LoadingFooter(context);
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        listener = loadingListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footer.setVisibility(GONE);
        }
    }

    public RefreshHeader getDefaultRefreshHeaderView() {
        return header;
    }

    public LoadingFooter getDefaultFootView() {
        return footer;
    }

    /** Shows the header as refreshing and calls onRefresh, as a pull and release would. */
    public void refresh() {
        if (pullRefreshEnabled && listener != null && !refreshing) {
            refreshing = true;
            header.showRefreshing();
            listener.onRefresh();
        }
    }

    /** Ends a refresh: the header closes and notes the time. */
    public void refreshComplete() {
        refreshing = false;
        header.showDone();
    }

    /** Ends a load more: the footer goes. */
    public void loadMoreComplete() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapped = adapter;
        super.setAdapter(new WrapAdapter(adapter));
        spanHeaderAndFooter();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        spanHeaderAndFooter();
    }

    /** In a grid, the header and footer take a whole row. */
    private void spanHeaderAndFooter() {
        if (!(getLayoutManager() instanceof GridLayoutManager) || wrapped == null) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == wrapped.getItemCount() + 1) {
                    return grid.getSpanCount();
                }
                return inner.getSpanSize(position - 1);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && listener != null && !refreshing && !canScrollVertically(-1)
                        && (dy > 0 || header.getVisibleHeight() > 0)) {
                    header.pull(dy * DRAG_RATE);
                    if (header.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (!refreshing && header.getVisibleHeight() > 0) {
                    if (header.releasedPastHeight()) {
                        refresh();
                    } else {
                        header.showDone();
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || !loadingMoreEnabled || loadingMore || refreshing) {
            return;
        }
        View last = getLayoutManager() == null || getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        if (last != null && getChildAdapterPosition(last) == getAdapter().getItemCount() - 1) {
            loadingMore = true;
            footer.setVisibility(VISIBLE);
            footer.showLoading();
            listener.onLoadMore();
        }
    }

    /** The header row: a line of state and, where asked, the time of the last refresh. */
    public static class RefreshHeader extends LinearLayout {
        private final TextView state;
        private final TextView time;
        private final int refreshHeight;
        private boolean refreshTimeVisible;
        private Date lastRefresh;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                    getResources().getDisplayMetrics());
            state = new TextView(context);
            time = new TextView(context);
            time.setVisibility(GONE);
            addView(state);
            addView(time);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        public void setRefreshTimeVisible(boolean visible) {
            refreshTimeVisible = visible;
        }

        int getVisibleHeight() {
            return getLayoutParams().height;
        }

        boolean releasedPastHeight() {
            return getVisibleHeight() >= refreshHeight;
        }

        void pull(float delta) {
            setVisibleHeight((int) Math.max(0, getVisibleHeight() + delta));
            state.setText(releasedPastHeight() ? "释放立即刷新" : "下拉刷新");
            time.setVisibility(refreshTimeVisible && lastRefresh != null ? VISIBLE : GONE);
        }

        void showRefreshing() {
            setVisibleHeight(refreshHeight);
            state.setText("正在刷新...");
        }

        void showDone() {
            lastRefresh = new Date();
            time.setText(new SimpleDateFormat("上次更新 HH:mm", Locale.CHINA).format(lastRefresh));
            setVisibleHeight(0);
        }

        private void setVisibleHeight(int height) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
        }
    }

    /** The footer row: the hint that more is loading. */
    public static class LoadingFooter extends TextView {
        private String loadingHint = "正在加载...";
        private String noMoreHint = "没有更多了";

        LoadingFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            setPadding(0, pad, 0, pad);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setVisibility(GONE);
        }

        public void setLoadingHint(String hint) {
            loadingHint = hint;
        }

        /** The text for a list that has no more; kept for when the list says so. */
        public void setNoMoreHint(String hint) {
            // In this stub the hint is only stored and is never shown. In the XRecyclerView
            // library, the footer shows it once the list is marked as having no more items.
            noMoreHint = hint;
        }

        void showLoading() {
            setText(loadingHint);
        }
    }

    /** The app's adapter between the header row (position 0) and the footer row (last). */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                return new ViewHolder(header) {
                };
            }
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0 && position < getItemCount() - 1) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
