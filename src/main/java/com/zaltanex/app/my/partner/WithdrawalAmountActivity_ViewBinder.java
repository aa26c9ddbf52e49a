/*
 * Creates a WithdrawalAmountActivity_ViewBinding for the given finder, target and source and
 * returns it as that activity's Unbinder.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalAmountActivity_ViewBinder implements ViewBinder<WithdrawalAmountActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalAmountActivity target, Object source) {
    return new WithdrawalAmountActivity_ViewBinding<>(target, finder, source);
  }
}
