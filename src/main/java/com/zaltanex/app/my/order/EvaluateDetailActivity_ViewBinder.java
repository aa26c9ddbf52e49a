/*
 * Supplies the view binding for EvaluateDetailActivity: bind wraps target, finder and source in a
 * new EvaluateDetailActivity_ViewBinding and returns it as the Unbinder that undoes the binding.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateDetailActivity_ViewBinder implements ViewBinder<EvaluateDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluateDetailActivity target, Object source) {
    return new EvaluateDetailActivity_ViewBinding<>(target, finder, source);
  }
}
