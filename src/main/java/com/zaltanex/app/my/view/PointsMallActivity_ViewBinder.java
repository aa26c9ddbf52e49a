/*
 * Lets ButterKnife bind PointsMallActivity by creating a PointsMallActivity_ViewBinding for the
 * given target and source.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsMallActivity_ViewBinder implements ViewBinder<PointsMallActivity> {
  @Override
  public Unbinder bind(Finder finder, PointsMallActivity target, Object source) {
    return new PointsMallActivity_ViewBinding<>(target, finder, source);
  }
}
