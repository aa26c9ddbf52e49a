/*
 * Hooks NewProductDetailActivity into ButterKnife: bind creates a
 * NewProductDetailActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewProductDetailActivity_ViewBinder implements ViewBinder<NewProductDetailActivity> {
  @Override public Unbinder bind(Finder finder, NewProductDetailActivity target, Object source) {
    return new NewProductDetailActivity_ViewBinding<>(target, finder, source);
  }
}
