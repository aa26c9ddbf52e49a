/*
 * Butterknife's ViewBinder entry point for AppliyFillStoreInfoActivity, creating one new binding
 * per bind call and returning it as the Unbinder.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyFillStoreInfoActivity_ViewBinder implements ViewBinder<AppliyFillStoreInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyFillStoreInfoActivity target, Object source) {
    return new AppliyFillStoreInfoActivity_ViewBinding<>(target, finder, source);
  }
}
