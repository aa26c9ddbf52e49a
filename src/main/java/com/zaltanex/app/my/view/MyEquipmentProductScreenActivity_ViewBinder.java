/*
 * Creates the MyEquipmentProductScreenActivity_ViewBinding for a target and returns it as the
 * Unbinder that later releases that activity's views.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEquipmentProductScreenActivity_ViewBinder implements ViewBinder<MyEquipmentProductScreenActivity> {
  @Override
  public Unbinder bind(Finder finder, MyEquipmentProductScreenActivity target, Object source) {
    return new MyEquipmentProductScreenActivity_ViewBinding<>(target, finder, source);
  }
}
