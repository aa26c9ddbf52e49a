/*
 * Creates a RevenueRulesActivity_ViewBinding for the given finder, target and source, and returns
 * it as the Unbinder for that activity.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RevenueRulesActivity_ViewBinder implements ViewBinder<RevenueRulesActivity> {
  @Override
  public Unbinder bind(Finder finder, RevenueRulesActivity target, Object source) {
    return new RevenueRulesActivity_ViewBinding<>(target, finder, source);
  }
}
