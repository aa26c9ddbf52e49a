/*
 * Supplies a new RenewActivateMembershipActivity_ViewBinding for the given target and source each
 * time bind is called.
 */
package com.zaltanex.app.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RenewActivateMembershipActivity_ViewBinder implements ViewBinder<RenewActivateMembershipActivity> {
  @Override
  public Unbinder bind(Finder finder, RenewActivateMembershipActivity target, Object source) {
    return new RenewActivateMembershipActivity_ViewBinding<>(target, finder, source);
  }
}
