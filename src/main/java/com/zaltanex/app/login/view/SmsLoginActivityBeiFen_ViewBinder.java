/*
 * Creates a SmsLoginActivityBeiFen_ViewBinding that binds the activity's views and clicks; the
 * returned Unbinder undoes them.
 */
package com.zaltanex.app.login.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SmsLoginActivityBeiFen_ViewBinder implements ViewBinder<SmsLoginActivityBeiFen> {
  @Override
  public Unbinder bind(Finder finder, SmsLoginActivityBeiFen target, Object source) {
    return new SmsLoginActivityBeiFen_ViewBinding<>(target, finder, source);
  }
}
