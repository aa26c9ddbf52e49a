/*
 * Supplies the binding for ApplyServiceThreeFragment by creating its ViewBinding for the given
 * target and source and returning it as the Unbinder.
 */
package com.zaltanex.app.my.fragment.applyservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyServiceThreeFragment_ViewBinder implements ViewBinder<ApplyServiceThreeFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyServiceThreeFragment target, Object source) {
    return new ApplyServiceThreeFragment_ViewBinding<>(target, finder, source);
  }
}
