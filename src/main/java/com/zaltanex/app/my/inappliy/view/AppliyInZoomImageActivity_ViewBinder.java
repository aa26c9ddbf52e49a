/*
 * Butter Knife entry point for the zoom viewer; it creates the ViewBinding that fills in the pager
 * and counter fields.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyInZoomImageActivity_ViewBinder implements ViewBinder<AppliyInZoomImageActivity> {
  @Override public Unbinder bind(Finder finder, AppliyInZoomImageActivity target, Object source) {
    return new AppliyInZoomImageActivity_ViewBinding<>(target, finder, source);
  }
}
