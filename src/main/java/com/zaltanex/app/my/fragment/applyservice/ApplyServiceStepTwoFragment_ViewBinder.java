/*
 * Supplies the binding for ApplyServiceStepTwoFragment by building its ViewBinding for the given
 * target and source and returning it as the Unbinder.
 */
package com.zaltanex.app.my.fragment.applyservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyServiceStepTwoFragment_ViewBinder implements ViewBinder<ApplyServiceStepTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyServiceStepTwoFragment target, Object source) {
    return new ApplyServiceStepTwoFragment_ViewBinding<>(target, finder, source);
  }
}
