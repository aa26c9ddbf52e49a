/*
 * Creates a NewProductScreenDeviceActivity_ViewBinding for the given activity, finder and source,
 * and returns it as the Unbinder that undoes the binding.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewProductScreenDeviceActivity_ViewBinder implements ViewBinder<NewProductScreenDeviceActivity> {
  @Override
  public Unbinder bind(Finder finder, NewProductScreenDeviceActivity target, Object source) {
    return new NewProductScreenDeviceActivity_ViewBinding<>(target, finder, source);
  }
}
