/*
 * Gives ButterKnife a RemainEvaluateActivity_ViewBinding, which fills RemainEvaluateActivity's
 * refresh layout, list and empty-state text fields.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RemainEvaluateActivity_ViewBinder implements ViewBinder<RemainEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, RemainEvaluateActivity target, Object source) {
    return new RemainEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
