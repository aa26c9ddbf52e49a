/*
 * bind builds a ModifyPhoneTwoActivity_ViewBinding for the target activity and returns it so its
 * bindings can be cleared later.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPhoneTwoActivity_ViewBinder implements ViewBinder<ModifyPhoneTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyPhoneTwoActivity target, Object source) {
    return new ModifyPhoneTwoActivity_ViewBinding<>(target, finder, source);
  }
}
