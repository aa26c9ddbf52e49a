/*
 * Creates the RechargeRecordDetailsAct view binding and returns it as the Unbinder the caller
 * holds to clear the fields later.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeRecordDetailsAct_ViewBinder implements ViewBinder<RechargeRecordDetailsAct> {
  @Override public Unbinder bind(Finder finder, RechargeRecordDetailsAct target, Object source) {
    return new RechargeRecordDetailsAct_ViewBinding<>(target, finder, source);
  }
}
