/*
 * ButterKnife entry point that binds a MapChooseActivity by returning a new
 * MapChooseActivity_ViewBinding for the given target, finder and source.
 */
package com.zaltanex.app.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapChooseActivity_ViewBinder implements ViewBinder<MapChooseActivity> {
  @Override public Unbinder bind(Finder finder, MapChooseActivity target, Object source) {
    return new MapChooseActivity_ViewBinding<>(target, finder, source);
  }
}
