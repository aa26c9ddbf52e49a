/*
 * ButterKnife's binder for PointOrderDetailsActivity. bind builds a
 * PointOrderDetailsActivity_ViewBinding, and the Unbinder it returns later clears those views.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointOrderDetailsActivity_ViewBinder implements ViewBinder<PointOrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, PointOrderDetailsActivity target, Object source) {
    return new PointOrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
