/*
 * Looks up the refresh layout, the list and two empty-state text views of a TradeLogisticsActivity
 * and assigns them to its fields. unbind() sets those fields to null and releases the target.
 */
package com.zaltanex.app.news.view;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class TradeLogisticsActivity_ViewBinding<T extends TradeLogisticsActivity> implements Unbinder {
    protected T target;


    /**
     * Each lookup is required, so the layout in source must contain all four ids with matching
     * view types. In particular, R.id.xrv_collect must be a ListView.
     */
    public TradeLogisticsActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", ListView.class);
        target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws here, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.refresh = null;
      target.rvCollect = null;
      target.tvEmptyHint = null;
      target.tvEmptyEvent = null;

        this.target = null;
    }
}
