/*
 * Gives Butter Knife its entry point for OrderLogisticsDetailsActivity: bind creates a binding for
 * the target and returns it as the Unbinder that later clears it.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderLogisticsDetailsActivity_ViewBinder implements ViewBinder<OrderLogisticsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderLogisticsDetailsActivity target, Object source) {
    return new OrderLogisticsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
