/*
 * ButterKnife calls this to bind a NewSureOrderActivity. It creates the binding object, whose
 * constructor performs all the lookups.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewSureOrderActivity_ViewBinder implements ViewBinder<NewSureOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, NewSureOrderActivity target, Object source) {
    return new NewSureOrderActivity_ViewBinding<>(target, finder, source);
  }
}
