/*
 * Binds a HomeNewFragment by creating a HomeNewFragment_ViewBinding, which does the view lookups
 * and is returned as the Unbinder.
 */
package com.zaltanex.app.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewFragment_ViewBinder implements ViewBinder<HomeNewFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeNewFragment target, Object source) {
    return new HomeNewFragment_ViewBinding<>(target, finder, source);
  }
}
