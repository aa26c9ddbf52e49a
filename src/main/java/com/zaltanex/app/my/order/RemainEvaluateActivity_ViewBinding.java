/*
 * Assigns RemainEvaluateActivity's refresh layout, list and empty-state labels from the layout,
 * and nulls them on unbind, which throws if called twice. The list field rvCollect comes from the
 * id xrv_collect, and the empty_view container is not bound here.
 */
package com.zaltanex.app.my.order;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class RemainEvaluateActivity_ViewBinding<T extends RemainEvaluateActivity> implements Unbinder {
  protected T target;

  public RemainEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rvCollect = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    this.target = null;
  }
}
