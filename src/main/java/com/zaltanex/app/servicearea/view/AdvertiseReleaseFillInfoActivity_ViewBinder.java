/*
 * Gives a binding for AdvertiseReleaseFillInfoActivity by passing target, finder and source to the
 * AdvertiseReleaseFillInfoActivity_ViewBinding constructor and returning it as the Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertiseReleaseFillInfoActivity_ViewBinder implements ViewBinder<AdvertiseReleaseFillInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, AdvertiseReleaseFillInfoActivity target, Object source) {
    return new AdvertiseReleaseFillInfoActivity_ViewBinding<>(target, finder, source);
  }
}
