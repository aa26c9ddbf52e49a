/*
 * ButterKnife's factory for Error2003Activity; each bind call creates a new
 * Error2003Activity_ViewBinding that fills the activity's views.
 */
package com.zaltanex.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Error2003Activity_ViewBinder implements ViewBinder<Error2003Activity> {
  @Override
  public Unbinder bind(Finder finder, Error2003Activity target, Object source) {
    return new Error2003Activity_ViewBinding<>(target, finder, source);
  }
}
