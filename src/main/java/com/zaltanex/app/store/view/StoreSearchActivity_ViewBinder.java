/*
 * Hands ButterKnife a StoreSearchActivity_ViewBinding that wires the activity's views and click
 * handling for the given source.
 */
package com.zaltanex.app.store.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreSearchActivity_ViewBinder implements ViewBinder<StoreSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreSearchActivity target, Object source) {
    return new StoreSearchActivity_ViewBinding<>(target, finder, source);
  }
}
