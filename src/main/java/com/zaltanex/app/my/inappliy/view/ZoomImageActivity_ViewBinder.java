/*
 * Creates the binding for ZoomImageActivity by passing the finder, target and source to
 * ZoomImageActivity_ViewBinding.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZoomImageActivity_ViewBinder implements ViewBinder<ZoomImageActivity> {
  @Override
  public Unbinder bind(Finder finder, ZoomImageActivity target, Object source) {
    return new ZoomImageActivity_ViewBinding<>(target, finder, source);
  }
}
