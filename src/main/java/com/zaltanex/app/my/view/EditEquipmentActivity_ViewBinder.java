/*
 * Implements ButterKnife's ViewBinder for EditEquipmentActivity: bind returns a new
 * EditEquipmentActivity_ViewBinding, which does the view lookups and the click wiring.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditEquipmentActivity_ViewBinder implements ViewBinder<EditEquipmentActivity> {
  @Override public Unbinder bind(Finder finder, EditEquipmentActivity target, Object source) {
    return new EditEquipmentActivity_ViewBinding<>(target, finder, source);
  }
}
