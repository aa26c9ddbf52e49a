/*
 * Creates the view binding for an EntrepreneurialWithdrawActivity; the returned Unbinder later
 * releases the bound views and click listener.
 */
package com.zaltanex.app.my.chuangyebang.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntrepreneurialWithdrawActivity_ViewBinder implements ViewBinder<EntrepreneurialWithdrawActivity> {
  @Override
  public Unbinder bind(Finder finder, EntrepreneurialWithdrawActivity target, Object source) {
    return new EntrepreneurialWithdrawActivity_ViewBinding<>(target, finder, source);
  }
}
