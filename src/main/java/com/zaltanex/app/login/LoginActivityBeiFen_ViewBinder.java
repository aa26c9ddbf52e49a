/*
 * Binds a LoginActivityBeiFen by creating its LoginActivityBeiFen_ViewBinding, whose unbind later
 * releases those views.
 */
package com.zaltanex.app.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivityBeiFen_ViewBinder implements ViewBinder<LoginActivityBeiFen> {
  @Override
  public Unbinder bind(Finder finder, LoginActivityBeiFen target, Object source) {
    return new LoginActivityBeiFen_ViewBinding<>(target, finder, source);
  }
}
