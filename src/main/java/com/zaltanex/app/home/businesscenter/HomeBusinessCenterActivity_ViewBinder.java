/*
 * Supplies ButterKnife's binder for the activity: bind creates a
 * HomeBusinessCenterActivity_ViewBinding from the target, finder and source.
 */
package com.zaltanex.app.home.businesscenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeBusinessCenterActivity_ViewBinder implements ViewBinder<HomeBusinessCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeBusinessCenterActivity target, Object source) {
    return new HomeBusinessCenterActivity_ViewBinding<>(target, finder, source);
  }
}
