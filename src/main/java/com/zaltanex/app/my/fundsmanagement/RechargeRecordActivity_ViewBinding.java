/*
 * Looks up the refresh layout, the list and two empty-state text views by id in source, assigns
 * them to a RechargeRecordActivity, and nulls them again in unbind(). The empty_view container is
 * not among them; the activity finds it itself. A missing or mistyped view makes
 * findRequiredViewAsType throw, and a second unbind() throws because target is already null.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class RechargeRecordActivity_ViewBinding<T extends RechargeRecordActivity> implements Unbinder {
  protected T target;

  public RechargeRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.xrvContent = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    this.target = null;
  }
}
