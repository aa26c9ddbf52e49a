/*
 * Builds a SessionListNewActivity_ViewBinding for the given target, finder and source and returns
 * it as the Unbinder for later cleanup.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListNewActivity_ViewBinder implements ViewBinder<SessionListNewActivity> {
  @Override
  public Unbinder bind(Finder finder, SessionListNewActivity target, Object source) {
    return new SessionListNewActivity_ViewBinding<>(target, finder, source);
  }
}
