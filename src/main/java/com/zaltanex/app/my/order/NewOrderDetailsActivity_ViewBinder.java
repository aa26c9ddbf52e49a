/*
 * Supplies the view binding for NewOrderDetailsActivity: bind wraps target, finder and source in a
 * new NewOrderDetailsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewOrderDetailsActivity_ViewBinder implements ViewBinder<NewOrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewOrderDetailsActivity target, Object source) {
    return new NewOrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
