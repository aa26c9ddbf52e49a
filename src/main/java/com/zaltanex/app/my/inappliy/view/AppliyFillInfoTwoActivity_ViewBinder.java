/*
 * Creates an AppliyFillInfoTwoActivity_ViewBinding for the given finder, target and source, and
 * returns it as the Unbinder that later releases those bindings.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyFillInfoTwoActivity_ViewBinder implements ViewBinder<AppliyFillInfoTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyFillInfoTwoActivity target, Object source) {
    return new AppliyFillInfoTwoActivity_ViewBinding<>(target, finder, source);
  }
}
