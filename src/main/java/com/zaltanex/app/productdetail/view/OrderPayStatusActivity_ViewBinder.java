/*
 * Creates the OrderPayStatusActivity binding; the returned Unbinder is the binding itself, whose
 * constructor has already attached the click listeners.
 */
package com.zaltanex.app.productdetail.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayStatusActivity_ViewBinder implements ViewBinder<OrderPayStatusActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderPayStatusActivity target, Object source) {
    return new OrderPayStatusActivity_ViewBinding<>(target, finder, source);
  }
}
