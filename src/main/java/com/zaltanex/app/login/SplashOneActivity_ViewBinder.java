/*
 * Hands a SplashOneActivity to ButterKnife by building the SplashOneActivity_ViewBinding that
 * fills its image views from the given source.
 */
package com.zaltanex.app.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashOneActivity_ViewBinder implements ViewBinder<SplashOneActivity> {
  @Override
  public Unbinder bind(Finder finder, SplashOneActivity target, Object source) {
    return new SplashOneActivity_ViewBinding<>(target, finder, source);
  }
}
