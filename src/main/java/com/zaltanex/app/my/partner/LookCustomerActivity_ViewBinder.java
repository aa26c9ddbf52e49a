/*
 * Creates a LookCustomerActivity_ViewBinding for the target and returns it as the Unbinder that
 * later clears those fields.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookCustomerActivity_ViewBinder implements ViewBinder<LookCustomerActivity> {
  @Override
  public Unbinder bind(Finder finder, LookCustomerActivity target, Object source) {
    return new LookCustomerActivity_ViewBinding<>(target, finder, source);
  }
}
