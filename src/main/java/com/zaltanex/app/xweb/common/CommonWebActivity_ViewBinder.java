/*
 * Butter Knife binder that, given a CommonWebActivity, creates its CommonWebActivity_ViewBinding
 * and returns it as the Unbinder that later releases the bound views.
 */
package com.zaltanex.app.xweb.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonWebActivity_ViewBinder implements ViewBinder<CommonWebActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebActivity target, Object source) {
    return new CommonWebActivity_ViewBinding<>(target, finder, source);
  }
}
