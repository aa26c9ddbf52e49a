/*
 * Stand-in for the tkrefreshlayout library's RefreshListenerAdapter (not served by any registry
 * reached here): the listener that TwinklingRefreshLayout calls when it is pulled down to refresh
 * or up to load more. Written from the app's calls.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Called when the header has been pulled past its height and released, or on startRefresh(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when the footer has been pulled up and released, or the list reached its end with auto load more. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
