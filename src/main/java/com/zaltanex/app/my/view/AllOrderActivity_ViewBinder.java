/*
 * Supplies the view binding for AllOrderActivity by creating an AllOrderActivity_ViewBinding from
 * the given finder, target and source.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllOrderActivity_ViewBinder implements ViewBinder<AllOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, AllOrderActivity target, Object source) {
    return new AllOrderActivity_ViewBinding<>(target, finder, source);
  }
}
