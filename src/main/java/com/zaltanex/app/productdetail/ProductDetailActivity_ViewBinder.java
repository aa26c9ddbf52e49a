/*
 * Implements ButterKnife's ViewBinder: bind creates a ProductDetailActivity_ViewBinding for the
 * given activity and view source.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDetailActivity_ViewBinder implements ViewBinder<ProductDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductDetailActivity target, Object source) {
    return new ProductDetailActivity_ViewBinding<>(target, finder, source);
  }
}
