/*
 * Builds a WithdrawRecordActivity_ViewBinding for the target and source and returns it as the
 * Unbinder that clears them.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawRecordActivity_ViewBinder implements ViewBinder<WithdrawRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawRecordActivity target, Object source) {
    return new WithdrawRecordActivity_ViewBinding<>(target, finder, source);
  }
}
