/*
 * Butter Knife entry point for NewInvoiceServiceActivity, where bind creates the binding that
 * wires its views and click handlers.
 */
package com.zaltanex.app.my.invoiceservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewInvoiceServiceActivity_ViewBinder implements ViewBinder<NewInvoiceServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, NewInvoiceServiceActivity target, Object source) {
    return new NewInvoiceServiceActivity_ViewBinding<>(target, finder, source);
  }
}
