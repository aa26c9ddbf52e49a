/*
 * Lets ButterKnife bind a PointsDetailsActivity by creating its PointsDetailsActivity_ViewBinding
 * and returning it as the Unbinder.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsDetailsActivity_ViewBinder implements ViewBinder<PointsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, PointsDetailsActivity target, Object source) {
    return new PointsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
