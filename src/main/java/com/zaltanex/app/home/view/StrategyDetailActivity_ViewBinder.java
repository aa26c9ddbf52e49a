/*
 * Implements ButterKnife's ViewBinder for StrategyDetailActivity by constructing a
 * StrategyDetailActivity_ViewBinding from the given target, finder and source and returning it as
 * the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StrategyDetailActivity_ViewBinder implements ViewBinder<StrategyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StrategyDetailActivity target, Object source) {
    return new StrategyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
