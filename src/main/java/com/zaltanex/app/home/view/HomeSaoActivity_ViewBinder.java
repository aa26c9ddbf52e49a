/*
 * Hands ButterKnife a HomeSaoActivity_ViewBinding for binding this scan activity's views.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSaoActivity_ViewBinder implements ViewBinder<HomeSaoActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeSaoActivity target, Object source) {
    return new HomeSaoActivity_ViewBinding<>(target, finder, source);
  }
}
