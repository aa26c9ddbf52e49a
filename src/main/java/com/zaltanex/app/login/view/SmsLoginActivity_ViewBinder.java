/*
 * Creates a SmsLoginActivity_ViewBinding that binds SmsLoginActivity's views and clicks, returned
 * as the Unbinder that releases them.
 */
package com.zaltanex.app.login.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SmsLoginActivity_ViewBinder implements ViewBinder<SmsLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, SmsLoginActivity target, Object source) {
    return new SmsLoginActivity_ViewBinding<>(target, finder, source);
  }
}
