/*
 * Gives the binding framework an ExpirationreminderActivity_ViewBinding for the target activity,
 * which performs the view lookups and is returned as the Unbinder.
 */
package com.zaltanex.app.my.partner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpirationreminderActivity_ViewBinder implements ViewBinder<ExpirationreminderActivity> {
  @Override
  public Unbinder bind(Finder finder, ExpirationreminderActivity target, Object source) {
    return new ExpirationreminderActivity_ViewBinding<>(target, finder, source);
  }
}
