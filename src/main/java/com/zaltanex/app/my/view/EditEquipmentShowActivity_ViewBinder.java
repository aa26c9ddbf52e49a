/*
 * Creates the EditEquipmentShowActivity_ViewBinding that attaches views and click handlers to the
 * activity, and returns it as the Unbinder that later detaches them.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditEquipmentShowActivity_ViewBinder implements ViewBinder<EditEquipmentShowActivity> {
  @Override
  public Unbinder bind(Finder finder, EditEquipmentShowActivity target, Object source) {
    return new EditEquipmentShowActivity_ViewBinding<>(target, finder, source);
  }
}
