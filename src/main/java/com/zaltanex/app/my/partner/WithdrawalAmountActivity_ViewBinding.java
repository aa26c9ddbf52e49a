/*
 * Looks up the refresh layout, order list and empty view by required id and stores them in the
 * target activity's fields. unbind() nulls the same fields and clears the target, and it can run
 * only once.
 */
package com.zaltanex.app.my.partner;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class WithdrawalAmountActivity_ViewBinding<T extends WithdrawalAmountActivity> implements Unbinder {
  protected T target;

  public WithdrawalAmountActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.order_list = finder.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    // empty_view is found as a plain View without a type cast, matching the field's declared type.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.refresh = null;
    target.order_list = null;
    target.empty_view = null;

    this.target = null;
  }
}
