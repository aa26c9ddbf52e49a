/*
 * Assigns the record screen's RecyclerView, TwinklingRefreshLayout and empty-state views to the
 * activity's fields and clears them on unbind. No click listeners are attached here, so unbind
 * only nulls fields, and a second unbind throws.
 */
package com.zaltanex.app.my.chuangyebang.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class EntrepreneurialWithdrawRecordActivity_ViewBinding<T extends EntrepreneurialWithdrawRecordActivity> implements Unbinder {
  protected T target;

  public EntrepreneurialWithdrawRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The list field is bound from the xrv_collect id; each lookup throws if the view is missing
    // or is of another class.
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCollect = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Clearing target is what marks the binding as used up for the check at the start of unbind.
    this.target = null;
  }
}
