/*
 * Gives ButterKnife the binding for ApplyInvoiceCommitActivity by creating an
 * ApplyInvoiceCommitActivity_ViewBinding and returning it as the Unbinder.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ApplyInvoiceCommitActivity_ViewBinder implements ViewBinder<ApplyInvoiceCommitActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ApplyInvoiceCommitActivity target,
      Object source) {
    return new ApplyInvoiceCommitActivity_ViewBinding<>(target, finder, source);
  }
}
