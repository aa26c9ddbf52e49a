/*
 * Creates an InvoiceDetailsActivity_ViewBinding for the given target and source; that binding does
 * the view lookups and serves as the returned Unbinder.
 */
package com.zaltanex.app.my.invoiceservice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceDetailsActivity_ViewBinder implements ViewBinder<InvoiceDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceDetailsActivity target, Object source) {
    return new InvoiceDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
