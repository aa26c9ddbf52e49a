/*
 * Butter Knife entry point for InvoiceHeaderListActivity: bind creates an
 * InvoiceHeaderListActivity_ViewBinding that fills the target's view fields.
 */
package com.zaltanex.app.my.invoiceservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceHeaderListActivity_ViewBinder implements ViewBinder<InvoiceHeaderListActivity> {
  @Override public Unbinder bind(Finder finder, InvoiceHeaderListActivity target, Object source) {
    return new InvoiceHeaderListActivity_ViewBinding<>(target, finder, source);
  }
}
