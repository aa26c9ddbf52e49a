/*
 * Creates the ProductEvaluateActivity binding; the returned Unbinder is the binding itself, whose
 * constructor has already filled the activity's view fields.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductEvaluateActivity_ViewBinder implements ViewBinder<ProductEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductEvaluateActivity target, Object source) {
    return new ProductEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
