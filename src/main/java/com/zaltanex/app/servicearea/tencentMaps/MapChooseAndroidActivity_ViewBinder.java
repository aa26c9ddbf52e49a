/*
 * Lets ButterKnife bind a MapChooseAndroidActivity by creating a
 * MapChooseAndroidActivity_ViewBinding, whose unbind undoes that binding.
 */
package com.zaltanex.app.servicearea.tencentMaps;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapChooseAndroidActivity_ViewBinder implements ViewBinder<MapChooseAndroidActivity> {
  @Override
  public Unbinder bind(Finder finder, MapChooseAndroidActivity target, Object source) {
    return new MapChooseAndroidActivity_ViewBinding<>(target, finder, source);
  }
}
