/*
 * ButterKnife binder for CircleHomeFragment: bind passes target, finder and source to a new
 * CircleHomeFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircleHomeFragment_ViewBinder implements ViewBinder<CircleHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, CircleHomeFragment target, Object source) {
    return new CircleHomeFragment_ViewBinding<>(target, finder, source);
  }
}
