package com.zaltanex.app.RecyclerViewRefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The pull-to-refresh, load-more list under the name two screens use: the app's XRecyclerView,
 * with its switch for pulling to refresh under the name those screens call.
 */
public class IRecyclerView extends XRecyclerView {

    public IRecyclerView(Context context) {
        super(context);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        setPullRefreshEnabled(enabled);
    }
}
