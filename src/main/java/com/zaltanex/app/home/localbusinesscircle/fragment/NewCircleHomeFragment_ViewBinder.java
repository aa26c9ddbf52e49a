/*
 * Hands ButterKnife's bind step for NewCircleHomeFragment to NewCircleHomeFragment_ViewBinding,
 * passing the target, finder and source.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewCircleHomeFragment_ViewBinder implements ViewBinder<NewCircleHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, NewCircleHomeFragment target, Object source) {
    return new NewCircleHomeFragment_ViewBinding<>(target, finder, source);
  }
}
