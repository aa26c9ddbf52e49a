/*
 * Butter Knife entry point that creates a GoodClearanceActivity_ViewBinding for the target and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodClearanceActivity_ViewBinder implements ViewBinder<GoodClearanceActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodClearanceActivity target, Object source) {
    return new GoodClearanceActivity_ViewBinding<>(target, finder, source);
  }
}
