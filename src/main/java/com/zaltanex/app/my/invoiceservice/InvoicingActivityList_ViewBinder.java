/*
 * Butter Knife entry point for InvoicingActivityList, where bind creates the binding that fills
 * the activity's view fields.
 */
package com.zaltanex.app.my.invoiceservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoicingActivityList_ViewBinder implements ViewBinder<InvoicingActivityList> {
  @Override
  public Unbinder bind(Finder finder, InvoicingActivityList target, Object source) {
    return new InvoicingActivityList_ViewBinding<>(target, finder, source);
  }
}
