/*
 * Butter Knife binder that builds a StoreHomeFragment_ViewBinding for the target fragment from the
 * given finder and source.
 */
package com.zaltanex.app.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreHomeFragment_ViewBinder implements ViewBinder<StoreHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreHomeFragment target, Object source) {
    return new StoreHomeFragment_ViewBinding<>(target, finder, source);
  }
}
