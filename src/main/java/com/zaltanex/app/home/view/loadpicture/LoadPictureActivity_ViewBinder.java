/*
 * ButterKnife's entry point for LoadPictureActivity. bind builds and returns a
 * LoadPictureActivity_ViewBinding, which the activity later uses as its Unbinder.
 */
package com.zaltanex.app.home.view.loadpicture;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadPictureActivity_ViewBinder implements ViewBinder<LoadPictureActivity> {
  @Override
  public Unbinder bind(Finder finder, LoadPictureActivity target, Object source) {
    return new LoadPictureActivity_ViewBinding<>(target, finder, source);
  }
}
