/*
 * Factory that builds a ChangePayPasswordActivity_ViewBinding for a target and source and returns
 * it as the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePayPasswordActivity_ViewBinder implements ViewBinder<ChangePayPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePayPasswordActivity target, Object source) {
    return new ChangePayPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
