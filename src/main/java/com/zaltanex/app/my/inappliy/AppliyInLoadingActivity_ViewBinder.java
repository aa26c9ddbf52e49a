/*
 * Creates an AppliyInLoadingActivity_ViewBinding for the given loading activity and returns it as
 * the Unbinder that later releases its view field.
 */
package com.zaltanex.app.my.inappliy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyInLoadingActivity_ViewBinder implements ViewBinder<AppliyInLoadingActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyInLoadingActivity target, Object source) {
    return new AppliyInLoadingActivity_ViewBinding<>(target, finder, source);
  }
}
