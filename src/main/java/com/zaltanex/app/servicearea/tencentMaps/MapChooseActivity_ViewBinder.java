/*
 * Connects ButterKnife to MapChooseActivity: bind passes the target, Finder and source to a new
 * MapChooseActivity_ViewBinding. It returns that binding as the Unbinder for the activity's bound
 * views, such as mWebView.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapChooseActivity_ViewBinder implements ViewBinder<MapChooseActivity> {
  @Override
  public Unbinder bind(Finder finder, MapChooseActivity target, Object source) {
    return new MapChooseActivity_ViewBinding<>(target, finder, source);
  }
}
