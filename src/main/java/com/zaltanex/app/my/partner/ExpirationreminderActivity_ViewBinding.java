/*
 * Looks up three views by id in the source and writes them into the activity's fields, then sets
 * them back to null on unbind. Each lookup is required, so a missing id or a wrong view type fails
 * at bind time.
 */
package com.zaltanex.app.my.partner;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ExpirationreminderActivity_ViewBinding<T extends ExpirationreminderActivity> implements Unbinder {
  protected T target;

  public ExpirationreminderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The empty_view field is filled from the empty_view_new id, not from an id of the same name.
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view_new, "field 'empty_view'", LinearLayout.class);
    target.order_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once, because target is null after the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.empty_view = null;
    target.order_list = null;
    target.refresh = null;

    this.target = null;
  }
}
