/*
 * Creates an ActivateMembershipActivity_ViewBinding for the given target, finder and source, and
 * returns that binding as the Unbinder.
 */
package com.zaltanex.app.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivateMembershipActivity_ViewBinder implements ViewBinder<ActivateMembershipActivity> {
  @Override
  public Unbinder bind(Finder finder, ActivateMembershipActivity target, Object source) {
    return new ActivateMembershipActivity_ViewBinding<>(target, finder, source);
  }
}
