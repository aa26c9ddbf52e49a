/*
 * Butter Knife calls this binder for HotCakeActivity; it hands all the view lookups to
 * HotCakeActivity_ViewBinding.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotCakeActivity_ViewBinder implements ViewBinder<HotCakeActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HotCakeActivity target, Object source) {
    return new HotCakeActivity_ViewBinding<>(target, finder, source);
  }
}
