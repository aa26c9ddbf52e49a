package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point: bind returns a new CustomerCenterDetailsActivity_ViewBinding built
 * from the given target, finder and source.
 */
public final class CustomerCenterDetailsActivity_ViewBinder implements ViewBinder<CustomerCenterDetailsActivity> {
  @Override public Unbinder bind(Finder finder, CustomerCenterDetailsActivity target, Object source) {
    return new CustomerCenterDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
