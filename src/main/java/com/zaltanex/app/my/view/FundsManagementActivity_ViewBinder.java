/*
 * Creates the FundsManagementActivity_ViewBinding that assigns the activity's balance views and
 * click handlers, and returns it as the Unbinder that removes them.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FundsManagementActivity_ViewBinder implements ViewBinder<FundsManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, FundsManagementActivity target, Object source) {
    return new FundsManagementActivity_ViewBinding<>(target, finder, source);
  }
}
