/*
 * Binds an ApplyRefundActivity by returning a new ApplyRefundActivity_ViewBinding, whose
 * constructor performs every view lookup; the returned Unbinder later releases them.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRefundActivity_ViewBinder implements ViewBinder<ApplyRefundActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyRefundActivity target, Object source) {
    return new ApplyRefundActivity_ViewBinding<>(target, finder, source);
  }
}
