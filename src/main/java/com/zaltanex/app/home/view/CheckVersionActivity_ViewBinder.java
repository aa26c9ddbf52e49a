package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point: bind returns a new CheckVersionActivity_ViewBinding for the given
 * target, finder and source.
 */
public final class CheckVersionActivity_ViewBinder implements ViewBinder<CheckVersionActivity> {
  @Override public Unbinder bind(Finder finder, CheckVersionActivity target, Object source) {
    return new CheckVersionActivity_ViewBinding<>(target, finder, source);
  }
}
