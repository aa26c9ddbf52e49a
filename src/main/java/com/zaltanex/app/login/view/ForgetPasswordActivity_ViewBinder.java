/*
 * Butter Knife entry point: bind creates a ForgetPasswordActivity_ViewBinding, which looks up the
 * screen's views and attaches click listeners.
 */
package com.zaltanex.app.login.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPasswordActivity_ViewBinder implements ViewBinder<ForgetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPasswordActivity target, Object source) {
    return new ForgetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
