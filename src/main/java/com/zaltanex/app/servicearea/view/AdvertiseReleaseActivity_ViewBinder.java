/*
 * A Butter Knife binder: asked to bind an AdvertiseReleaseActivity, it returns a new
 * AdvertiseReleaseActivity_ViewBinding, which looks up the views from the given source.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertiseReleaseActivity_ViewBinder implements ViewBinder<AdvertiseReleaseActivity> {
  @Override
  public Unbinder bind(Finder finder, AdvertiseReleaseActivity target, Object source) {
    return new AdvertiseReleaseActivity_ViewBinding<>(target, finder, source);
  }
}
