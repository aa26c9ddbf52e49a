/*
 * Creates the AppliyChoosePackageAct_ViewBinding that fills in the activity's views and click
 * handlers, and returns it so the caller can clear them later.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyChoosePackageAct_ViewBinder implements ViewBinder<AppliyChoosePackageAct> {
  @Override
  public Unbinder bind(Finder finder, AppliyChoosePackageAct target, Object source) {
    return new AppliyChoosePackageAct_ViewBinding<>(target, finder, source);
  }
}
