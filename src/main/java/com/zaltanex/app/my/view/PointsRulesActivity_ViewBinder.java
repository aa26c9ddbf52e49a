/*
 * Lets ButterKnife bind PointsRulesActivity by creating a PointsRulesActivity_ViewBinding for the
 * given target and source.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsRulesActivity_ViewBinder implements ViewBinder<PointsRulesActivity> {
  @Override
  public Unbinder bind(Finder finder, PointsRulesActivity target, Object source) {
    return new PointsRulesActivity_ViewBinding<>(target, finder, source);
  }
}
