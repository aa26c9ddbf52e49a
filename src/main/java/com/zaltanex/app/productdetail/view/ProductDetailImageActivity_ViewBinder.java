/*
 * Creates the ProductDetailImageActivity binding; the returned Unbinder is the binding itself,
 * whose constructor has already filled the activity's view fields.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailImageActivity_ViewBinder implements ViewBinder<ProductDetailImageActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductDetailImageActivity target, Object source) {
    return new ProductDetailImageActivity_ViewBinding<>(target, finder, source);
  }
}
