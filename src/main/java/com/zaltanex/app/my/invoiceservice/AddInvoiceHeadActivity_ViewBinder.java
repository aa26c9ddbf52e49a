/*
 * Connects AddInvoiceHeadActivity to Butterknife: bind creates an
 * AddInvoiceHeadActivity_ViewBinding for the target from the given finder and source and returns
 * it as the Unbinder.
 */
package com.zaltanex.app.my.invoiceservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddInvoiceHeadActivity_ViewBinder implements ViewBinder<AddInvoiceHeadActivity> {
  @Override
  public Unbinder bind(Finder finder, AddInvoiceHeadActivity target, Object source) {
    return new AddInvoiceHeadActivity_ViewBinding<>(target, finder, source);
  }
}
