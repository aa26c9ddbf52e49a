/*
 * Butter Knife entry point for InvoiceServiceListActivity: bind creates an
 * InvoiceServiceListActivity_ViewBinding that fills the target's view fields.
 */
package com.zaltanex.app.my.invoiceservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceServiceListActivity_ViewBinder implements ViewBinder<InvoiceServiceListActivity> {
  @Override public Unbinder bind(Finder finder, InvoiceServiceListActivity target, Object source) {
    return new InvoiceServiceListActivity_ViewBinding<>(target, finder, source);
  }
}
