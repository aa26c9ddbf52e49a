/*
 * Lets ButterKnife bind a PhotoZoomActivity by returning a new PhotoZoomActivity_ViewBinding,
 * which performs the lookups and can undo them later.
 */
package com.zaltanex.app.photozoom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoZoomActivity_ViewBinder implements ViewBinder<PhotoZoomActivity> {
  @Override public Unbinder bind(Finder finder, PhotoZoomActivity target, Object source) {
    return new PhotoZoomActivity_ViewBinding<>(target, finder, source);
  }
}
