/*
 * Entry point Butterknife uses to bind a DinnerSweepstakesActivity: bind creates a
 * DinnerSweepstakesActivity_ViewBinding and returns it as the Unbinder that later releases the
 * views.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DinnerSweepstakesActivity_ViewBinder implements ViewBinder<DinnerSweepstakesActivity> {
  @Override
  public Unbinder bind(Finder finder, DinnerSweepstakesActivity target, Object source) {
    return new DinnerSweepstakesActivity_ViewBinding<>(target, finder, source);
  }
}
