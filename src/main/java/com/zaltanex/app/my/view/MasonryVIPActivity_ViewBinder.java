/*
 * Gives butterknife the view binding of a MasonryVIPActivity; unbinding goes through the returned
 * Unbinder.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MasonryVIPActivity_ViewBinder implements ViewBinder<MasonryVIPActivity> {
  @Override
  public Unbinder bind(Finder finder, MasonryVIPActivity target, Object source) {
    // Each call makes a new binding, so each bind has its own Unbinder.
    return new MasonryVIPActivity_ViewBinding<>(target, finder, source);
  }
}
