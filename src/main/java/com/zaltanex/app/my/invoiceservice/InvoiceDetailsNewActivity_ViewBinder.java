/*
 * Gives ButterKnife a factory for InvoiceDetailsNewActivity: bind returns an
 * InvoiceDetailsNewActivity_ViewBinding that fills the activity's view fields and also serves as
 * their Unbinder.
 */
package com.zaltanex.app.my.invoiceservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceDetailsNewActivity_ViewBinder implements ViewBinder<InvoiceDetailsNewActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceDetailsNewActivity target, Object source) {
    return new InvoiceDetailsNewActivity_ViewBinding<>(target, finder, source);
  }
}
