/*
 * Creates the binding that fills the withdrawal record screen's list, refresh layout and
 * empty-state views; the returned Unbinder clears them again.
 */
package com.zaltanex.app.my.chuangyebang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntrepreneurialWithdrawRecordActivity_ViewBinder implements ViewBinder<EntrepreneurialWithdrawRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, EntrepreneurialWithdrawRecordActivity target, Object source) {
    return new EntrepreneurialWithdrawRecordActivity_ViewBinding<>(target, finder, source);
  }
}
