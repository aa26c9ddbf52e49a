/*
 * Creates a StoreServiceFragment_ViewBinding for the given fragment and source, and returns it as
 * the Unbinder that later releases the views.
 */
package com.zaltanex.app.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreServiceFragment_ViewBinder implements ViewBinder<StoreServiceFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreServiceFragment target, Object source) {
    return new StoreServiceFragment_ViewBinding<>(target, finder, source);
  }
}
