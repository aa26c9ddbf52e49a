/*
 * Butter Knife entry point for MoreStrategyActivity that creates a
 * MoreStrategyActivity_ViewBinding to do the actual lookups.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreStrategyActivity_ViewBinder implements ViewBinder<MoreStrategyActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MoreStrategyActivity target, Object source) {
    return new MoreStrategyActivity_ViewBinding<>(target, finder, source);
  }
}
