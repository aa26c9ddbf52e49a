/*
 * Butterknife entry for this activity: each bind call wraps the target and view source in a new
 * AddEquipmentActivity_ViewBinding.
 */
package com.zaltanex.app.classify.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddEquipmentActivity_ViewBinder implements ViewBinder<AddEquipmentActivity> {
  @Override
  public Unbinder bind(Finder finder, AddEquipmentActivity target, Object source) {
    return new AddEquipmentActivity_ViewBinding<>(target, finder, source);
  }
}
