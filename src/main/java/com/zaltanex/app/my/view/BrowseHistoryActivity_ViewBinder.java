/*
 * Hands ButterKnife a BrowseHistoryActivity_ViewBinding for a BrowseHistoryActivity target,
 * returned as the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrowseHistoryActivity_ViewBinder implements ViewBinder<BrowseHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, BrowseHistoryActivity target, Object source) {
    return new BrowseHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
