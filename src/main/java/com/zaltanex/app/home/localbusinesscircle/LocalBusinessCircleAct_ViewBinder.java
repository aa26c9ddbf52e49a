/*
 * ButterKnife ViewBinder for LocalBusinessCircleAct; bind does no lookups itself but returns a new
 * LocalBusinessCircleAct_ViewBinding, which performs them.
 */
package com.zaltanex.app.home.localbusinesscircle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalBusinessCircleAct_ViewBinder implements ViewBinder<LocalBusinessCircleAct> {
  @Override
  public Unbinder bind(Finder finder, LocalBusinessCircleAct target, Object source) {
    return new LocalBusinessCircleAct_ViewBinding<>(target, finder, source);
  }
}
