/*
 * ButterKnife calls this to bind an InvoiceInfoActivity. It only builds the binding object, whose
 * constructor does the work.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceInfoActivity_ViewBinder implements ViewBinder<InvoiceInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceInfoActivity target, Object source) {
    return new InvoiceInfoActivity_ViewBinding<>(target, finder, source);
  }
}
