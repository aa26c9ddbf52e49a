/*
 * Looks up six views in the source by resource ID and stores them into the activity's fields, then
 * clears those same fields on unbind. The constructor does all the binding at once. The instance
 * keeps the target so that unbind can null the fields exactly once.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class InvitedRecordActivity_ViewBinding<T extends InvitedRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout missing any of these IDs makes construction fail with an
   * error that names the field from its description string, rather than leaving a null field.
   */
  public InvitedRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvPerson = finder.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPerson = null;
    target.xrvContent = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Dropping the target reference lets the activity be collected and marks this binding as
    // cleared for the check above.
    this.target = null;
  }
}
