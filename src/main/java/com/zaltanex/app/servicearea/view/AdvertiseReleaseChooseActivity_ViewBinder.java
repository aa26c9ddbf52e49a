/*
 * Makes the view binding for AdvertiseReleaseChooseActivity: bind passes target, finder and source
 * straight to AdvertiseReleaseChooseActivity_ViewBinding, whose constructor does every lookup.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertiseReleaseChooseActivity_ViewBinder implements ViewBinder<AdvertiseReleaseChooseActivity> {
  @Override
  public Unbinder bind(Finder finder, AdvertiseReleaseChooseActivity target, Object source) {
    return new AdvertiseReleaseChooseActivity_ViewBinding<>(target, finder, source);
  }
}
