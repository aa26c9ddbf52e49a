/*
 * Builds a MyEquipmentActivity_ViewBinding for the given target and returns it as the Unbinder
 * that later releases those bindings.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEquipmentActivity_ViewBinder implements ViewBinder<MyEquipmentActivity> {
  @Override
  public Unbinder bind(Finder finder, MyEquipmentActivity target, Object source) {
    return new MyEquipmentActivity_ViewBinding<>(target, finder, source);
  }
}
