/*
 * Builds the view binding for VipApplyInvoiceCommitActivity by passing the target, finder and
 * source to VipApplyInvoiceCommitActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipApplyInvoiceCommitActivity_ViewBinder
    implements ViewBinder<VipApplyInvoiceCommitActivity> {
  @Override
  public Unbinder bind(Finder finder, VipApplyInvoiceCommitActivity target, Object source) {
    return new VipApplyInvoiceCommitActivity_ViewBinding<>(target, finder, source);
  }
}
