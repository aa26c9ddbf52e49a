/*
 * Creates a HistoryOrderActivity_ViewBinding for the given activity and view source, and returns
 * it as the Unbinder that later clears these bindings.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryOrderActivity_ViewBinder
    implements ViewBinder<HistoryOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryOrderActivity target, Object source) {
    return new HistoryOrderActivity_ViewBinding<>(target, finder, source);
  }
}
