/*
 * Supplies the bind entry point for SessionDetailActivity, returning a new
 * SessionDetailActivity_ViewBinding as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionDetailActivity_ViewBinder implements ViewBinder<SessionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SessionDetailActivity target, Object source) {
    return new SessionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
