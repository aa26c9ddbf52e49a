/*
 * Gives ButterKnife a LocalStoreFragment_ViewBinding for the fragment and source, which binds the
 * views and serves as the Unbinder.
 */
package com.zaltanex.app.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalStoreFragment_ViewBinder implements ViewBinder<LocalStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, LocalStoreFragment target, Object source) {
    return new LocalStoreFragment_ViewBinding<>(target, finder, source);
  }
}
