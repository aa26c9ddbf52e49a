/*
 * Factory that Butter Knife calls for AddEditAddressActivity; bind creates an
 * AddEditAddressActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddEditAddressActivity_ViewBinder implements ViewBinder<AddEditAddressActivity> {
  @Override public Unbinder bind(Finder finder, AddEditAddressActivity target, Object source) {
    return new AddEditAddressActivity_ViewBinding<>(target, finder, source);
  }
}
