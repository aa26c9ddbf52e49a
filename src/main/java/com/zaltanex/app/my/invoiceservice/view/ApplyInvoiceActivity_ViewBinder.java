/*
 * Butter Knife entry point that binds an ApplyInvoiceActivity by creating an
 * ApplyInvoiceActivity_ViewBinding and returning it as the Unbinder.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyInvoiceActivity_ViewBinder implements ViewBinder<ApplyInvoiceActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyInvoiceActivity target, Object source) {
    return new ApplyInvoiceActivity_ViewBinding<>(target, finder, source);
  }
}
