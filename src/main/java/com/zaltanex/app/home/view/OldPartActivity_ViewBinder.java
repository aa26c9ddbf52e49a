/*
 * Returns a new OldPartActivity_ViewBinding for the given activity and source as the Unbinder that
 * releases those views.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldPartActivity_ViewBinder implements ViewBinder<OldPartActivity> {
  @Override
  public Unbinder bind(Finder finder, OldPartActivity target, Object source) {
    return new OldPartActivity_ViewBinding<>(target, finder, source);
  }
}
