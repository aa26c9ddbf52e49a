/*
 * Creates the AppliyFillBankInfoActivity_ViewBinding for the activity and returns it as the
 * Unbinder that clears the bindings later.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyFillBankInfoActivity_ViewBinder implements ViewBinder<AppliyFillBankInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyFillBankInfoActivity target, Object source) {
    return new AppliyFillBankInfoActivity_ViewBinding<>(target, finder, source);
  }
}
