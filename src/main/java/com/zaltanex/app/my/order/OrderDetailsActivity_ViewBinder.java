/*
 * Gives Butter Knife its entry point for OrderDetailsActivity: bind builds an
 * OrderDetailsActivity_ViewBinding, which performs every lookup, and returns it as the Unbinder.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsActivity_ViewBinder implements ViewBinder<OrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsActivity target, Object source) {
    return new OrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
