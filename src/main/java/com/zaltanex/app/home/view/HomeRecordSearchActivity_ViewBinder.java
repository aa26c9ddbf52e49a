/*
 * Hands ButterKnife a HomeRecordSearchActivity_ViewBinding that binds the activity's views and
 * click handler.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRecordSearchActivity_ViewBinder implements ViewBinder<HomeRecordSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeRecordSearchActivity target, Object source) {
    return new HomeRecordSearchActivity_ViewBinding<>(target, finder, source);
  }
}
