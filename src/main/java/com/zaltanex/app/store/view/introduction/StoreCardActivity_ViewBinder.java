/*
 * Creates a StoreCardActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.zaltanex.app.store.view.introduction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreCardActivity_ViewBinder implements ViewBinder<StoreCardActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreCardActivity target, Object source) {
    return new StoreCardActivity_ViewBinding<>(target, finder, source);
  }
}
