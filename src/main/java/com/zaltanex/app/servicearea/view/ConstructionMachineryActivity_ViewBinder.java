/*
 * Lets ButterKnife bind ConstructionMachineryActivity by creating a
 * ConstructionMachineryActivity_ViewBinding for the target and source, and returns it as the
 * Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstructionMachineryActivity_ViewBinder implements ViewBinder<ConstructionMachineryActivity> {
  @Override
  public Unbinder bind(Finder finder, ConstructionMachineryActivity target, Object source) {
    return new ConstructionMachineryActivity_ViewBinding<>(target, finder, source);
  }
}
