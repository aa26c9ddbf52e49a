/*
 * Binds MembershipApplication's views by creating a MembershipApplication_ViewBinding for the
 * given target and source on each bind call.
 */
package com.zaltanex.app.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MembershipApplication_ViewBinder implements ViewBinder<MembershipApplication> {
  @Override
  public Unbinder bind(Finder finder, MembershipApplication target, Object source) {
    return new MembershipApplication_ViewBinding<>(target, finder, source);
  }
}
