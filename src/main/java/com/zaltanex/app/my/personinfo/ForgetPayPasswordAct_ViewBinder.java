/*
 * Factory that wraps a ForgetPayPasswordAct and its source in a ForgetPayPasswordAct_ViewBinding,
 * returned as the Unbinder that later releases it.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPayPasswordAct_ViewBinder implements ViewBinder<ForgetPayPasswordAct> {
  @Override
  public Unbinder bind(Finder finder, ForgetPayPasswordAct target, Object source) {
    return new ForgetPayPasswordAct_ViewBinding<>(target, finder, source);
  }
}
