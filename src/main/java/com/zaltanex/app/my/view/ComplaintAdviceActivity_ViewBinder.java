/*
 * Hands ButterKnife a ComplaintAdviceActivity_ViewBinding for a ComplaintAdviceActivity target,
 * returned as the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintAdviceActivity_ViewBinder implements ViewBinder<ComplaintAdviceActivity> {
  @Override
  public Unbinder bind(Finder finder, ComplaintAdviceActivity target, Object source) {
    return new ComplaintAdviceActivity_ViewBinding<>(target, finder, source);
  }
}
