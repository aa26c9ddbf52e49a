/*
 * Builds a WithdrawDetailActivity_ViewBinding for the target and source and returns it as the
 * Unbinder used to clear them.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawDetailActivity_ViewBinder implements ViewBinder<WithdrawDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawDetailActivity target, Object source) {
    return new WithdrawDetailActivity_ViewBinding<>(target, finder, source);
  }
}
