/*
 * When ButterKnife binds VIdeoPlayTwoActivity, creates a VIdeoPlayTwoActivity_ViewBinding for the
 * target activity and view source.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VIdeoPlayTwoActivity_ViewBinder implements ViewBinder<VIdeoPlayTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, VIdeoPlayTwoActivity target, Object source) {
    return new VIdeoPlayTwoActivity_ViewBinding<>(target, finder, source);
  }
}
