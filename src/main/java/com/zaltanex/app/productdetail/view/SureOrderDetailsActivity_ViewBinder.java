/*
 * Creates the SureOrderDetailsActivity binding and returns it as the Unbinder that later undoes
 * the view lookups made in its constructor.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SureOrderDetailsActivity_ViewBinder implements ViewBinder<SureOrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, SureOrderDetailsActivity target, Object source) {
    return new SureOrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
