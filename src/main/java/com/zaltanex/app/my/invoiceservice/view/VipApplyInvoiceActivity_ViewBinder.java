/*
 * Gives ButterKnife its binder entry for the activity: bind only builds a
 * VipApplyInvoiceActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipApplyInvoiceActivity_ViewBinder implements ViewBinder<VipApplyInvoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, VipApplyInvoiceActivity target, Object source) {
    return new VipApplyInvoiceActivity_ViewBinding<>(target, finder, source);
  }
}
