package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point: bind returns a new CustomerCenterActivity_ViewBinding that assigns the
 * activity's views and click handlers.
 */
public final class CustomerCenterActivity_ViewBinder implements ViewBinder<CustomerCenterActivity> {
  @Override public Unbinder bind(Finder finder, CustomerCenterActivity target, Object source) {
    return new CustomerCenterActivity_ViewBinding<>(target, finder, source);
  }
}
