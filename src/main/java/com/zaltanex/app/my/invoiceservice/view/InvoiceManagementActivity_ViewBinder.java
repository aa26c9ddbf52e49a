/*
 * Creates an InvoiceManagementActivity_ViewBinding for the given target and source; that binding
 * does the lookups and serves as the returned Unbinder.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceManagementActivity_ViewBinder implements ViewBinder<InvoiceManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceManagementActivity target, Object source) {
    return new InvoiceManagementActivity_ViewBinding<>(target, finder, source);
  }
}
