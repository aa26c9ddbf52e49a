/*
 * Butter Knife binder for FormatFileActivity: bind creates a FormatFileActivity_ViewBinding for
 * the target, finder and source and returns it as the Unbinder.
 */
package com.zaltanex.app.xweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FormatFileActivity_ViewBinder implements ViewBinder<FormatFileActivity> {
  @Override
  public Unbinder bind(Finder finder, FormatFileActivity target, Object source) {
    return new FormatFileActivity_ViewBinding<>(target, finder, source);
  }
}
