/*
 * Creates an AppliyInActivity_ViewBinding for the given activity and returns it as the Unbinder
 * that later clears those bindings.
 */
package com.zaltanex.app.my.inappliy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyInActivity_ViewBinder implements ViewBinder<AppliyInActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyInActivity target, Object source) {
    return new AppliyInActivity_ViewBinding<>(target, finder, source);
  }
}
