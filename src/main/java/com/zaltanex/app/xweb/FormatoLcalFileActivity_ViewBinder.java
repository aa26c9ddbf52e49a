/*
 * Butter Knife binder for FormatoLcalFileActivity: bind creates a
 * FormatoLcalFileActivity_ViewBinding for the target, finder and source and returns it as the
 * Unbinder.
 */
package com.zaltanex.app.xweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FormatoLcalFileActivity_ViewBinder implements ViewBinder<FormatoLcalFileActivity> {
  @Override
  public Unbinder bind(Finder finder, FormatoLcalFileActivity target, Object source) {
    return new FormatoLcalFileActivity_ViewBinding<>(target, finder, source);
  }
}
