/*
 * Implements ButterKnife's ViewBinder: bind creates an
 * UpToDateNewProductDetailActivity_ViewBinding for the given activity and view source.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpToDateNewProductDetailActivity_ViewBinder implements ViewBinder<UpToDateNewProductDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, UpToDateNewProductDetailActivity target, Object source) {
    return new UpToDateNewProductDetailActivity_ViewBinding<>(target, finder, source);
  }
}
