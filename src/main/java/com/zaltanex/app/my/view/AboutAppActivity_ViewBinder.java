/*
 * Hands ButterKnife a new AboutAppActivity_ViewBinding, whose constructor does all the lookups and
 * wiring, returned as the Unbinder.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutAppActivity_ViewBinder implements ViewBinder<AboutAppActivity> {
  @Override public Unbinder bind(Finder finder, AboutAppActivity target, Object source) {
    return new AboutAppActivity_ViewBinding<>(target, finder, source);
  }
}
