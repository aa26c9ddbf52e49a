/*
 * Lets ButterKnife bind a MapChooseSearchActivity by creating a
 * MapChooseSearchActivity_ViewBinding that assigns its views.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapChooseSearchActivity_ViewBinder implements ViewBinder<MapChooseSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MapChooseSearchActivity target, Object source) {
    return new MapChooseSearchActivity_ViewBinding<>(target, finder, source);
  }
}
