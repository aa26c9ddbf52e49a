/*
 * Gives ButterKnife a binder that wraps an OrderPayActivity and its source in an
 * OrderPayActivity_ViewBinding.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayActivity_ViewBinder
    implements ViewBinder<OrderPayActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderPayActivity target,
      Object source) {
    return new OrderPayActivity_ViewBinding<>(target, finder, source);
  }
}
