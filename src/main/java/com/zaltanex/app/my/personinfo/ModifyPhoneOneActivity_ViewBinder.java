/*
 * bind builds a ModifyPhoneOneActivity_ViewBinding for the target activity and returns it so its
 * bindings can be cleared later.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPhoneOneActivity_ViewBinder implements ViewBinder<ModifyPhoneOneActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyPhoneOneActivity target, Object source) {
    return new ModifyPhoneOneActivity_ViewBinding<>(target, finder, source);
  }
}
