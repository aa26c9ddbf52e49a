/*
 * Builds a SpecialSubjectActivity_ViewBinding for the given target, finder and source and returns
 * it as the Unbinder that later clears the binding.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecialSubjectActivity_ViewBinder implements ViewBinder<SpecialSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, SpecialSubjectActivity target, Object source) {
    return new SpecialSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
