/*
 * Creates the PartenShipActivity_ViewBinding for the given activity and view source. The returned
 * Unbinder later clears those bindings.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartenShipActivity_ViewBinder implements ViewBinder<PartenShipActivity> {
  @Override public Unbinder bind(Finder finder, PartenShipActivity target, Object source) {
    return new PartenShipActivity_ViewBinding<>(target, finder, source);
  }
}
