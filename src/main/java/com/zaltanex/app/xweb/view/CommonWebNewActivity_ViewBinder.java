/*
 * Butter Knife binder for CommonWebNewActivity; bind only creates the matching
 * CommonWebNewActivity_ViewBinding, which performs the view lookups and is returned as the
 * Unbinder.
 */
package com.zaltanex.app.xweb.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonWebNewActivity_ViewBinder implements ViewBinder<CommonWebNewActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebNewActivity target, Object source) {
    return new CommonWebNewActivity_ViewBinding<>(target, finder, source);
  }
}
