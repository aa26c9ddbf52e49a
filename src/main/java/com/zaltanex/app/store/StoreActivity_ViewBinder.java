/*
 * Creates a StoreActivity_ViewBinding for a StoreActivity, passing along the finder and the view
 * source.
 */
package com.zaltanex.app.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreActivity_ViewBinder implements ViewBinder<StoreActivity> {
  @Override public Unbinder bind(Finder finder, StoreActivity target, Object source) {
    return new StoreActivity_ViewBinding<>(target, finder, source);
  }
}
