/*
 * Fills the four view fields of GoodsCollectActivity from its layout and later clears them. The
 * constructor looks up each view by id through the finder, which fails and names the quoted field
 * if a view is missing or of the wrong type. unbind sets those fields and the stored target to
 * null.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class GoodsCollectActivity_ViewBinding<T extends GoodsCollectActivity> implements Unbinder {
  protected T target;

  public GoodsCollectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rvCollect = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    this.target = null;
  }
}
