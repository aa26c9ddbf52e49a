/*
 * Binds an EvaluatePhotoZoomActivity by creating an EvaluatePhotoZoomActivity_ViewBinding, which
 * fills its view fields and is returned as the Unbinder that clears them.
 */
package com.zaltanex.app.photozoom.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluatePhotoZoomActivity_ViewBinder implements ViewBinder<EvaluatePhotoZoomActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluatePhotoZoomActivity target, Object source) {
    return new EvaluatePhotoZoomActivity_ViewBinding<>(target, finder, source);
  }
}
