/*
 * The entry point ButterKnife uses for HotSalesActivity. bind creates a binding that assigns the
 * views at once and returns it as the Unbinder.
 */
package com.zaltanex.app.home.view.hotsale;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotSalesActivity_ViewBinder implements ViewBinder<HotSalesActivity> {
  @Override
  public Unbinder bind(Finder finder, HotSalesActivity target, Object source) {
    return new HotSalesActivity_ViewBinding<>(target, finder, source);
  }
}
