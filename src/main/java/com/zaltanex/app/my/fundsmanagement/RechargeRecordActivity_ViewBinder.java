/*
 * Builds the RechargeRecordActivity view binding and hands it back as the Unbinder used later to
 * clear the four fields.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeRecordActivity_ViewBinder implements ViewBinder<RechargeRecordActivity> {
  @Override public Unbinder bind(Finder finder, RechargeRecordActivity target, Object source) {
    return new RechargeRecordActivity_ViewBinding<>(target, finder, source);
  }
}
