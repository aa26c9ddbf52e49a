/*
 * Creates an AppliyFillInfoActivity_ViewBinding for the given finder and source, and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyFillInfoActivity_ViewBinder implements ViewBinder<AppliyFillInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyFillInfoActivity target, Object source) {
    return new AppliyFillInfoActivity_ViewBinding<>(target, finder, source);
  }
}
